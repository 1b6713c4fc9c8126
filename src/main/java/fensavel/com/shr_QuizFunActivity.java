package fensavel.com;

/**
 * The shr quiz under the name that SingleItemView's list image opens.
 */
public class shr_QuizFunActivity extends fenvilix.com.ksselsahababsh.shr_QuizFunActivity {
}
