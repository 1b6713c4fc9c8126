package fensavel.com;

/**
 * One row of the sayings list: its rank, the saying and the companion who said it.
 */
public class H_WorldPopulation {
    private String rank;
    private String country;
    private String population;

    public H_WorldPopulation(String rank, String country, String population) {
        this.rank = rank;
        this.country = country;
        this.population = population;
    }

    public String getRank() {
        return rank;
    }

    public String getCountry() {
        return country;
    }

    public String getPopulation() {
        return population;
    }
}
