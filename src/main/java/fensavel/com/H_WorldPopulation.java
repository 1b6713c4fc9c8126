package fensavel.com;

/**
 * One row of the sayings list: its rank, the saying and the companion who said it.
 */
public class H_WorldPopulation {
    /**
     * All three values are text, the rank included. They are set once in the constructor and never
     * changed.
     */
    private String rank;
    private String saying;
    private String speaker;

    public H_WorldPopulation(String rank, String saying, String speaker) {
        this.rank = rank;
        this.saying = saying;
        this.speaker = speaker;
    }

    public String getRank() {
        return rank;
    }

    public String getSaying() {
        return saying;
    }

    public String getSpeaker() {
        return speaker;
    }
}
