/*
 * Passes values between screens through static fields reached by instance getters and setters.
 * Every director object reads and writes the same fields, so a value set through one instance can
 * be read through any other. The numbers start at 0 and the strings start empty.
 */
package fenvilix.com.ksselsahababsh;

public class director {
	
	/**
	 * Read and written by all of chooseing's director instances. It holds the category number that
	 * the ad-close handler writes before it opens a list.
	 */
	private static int num=0;
	private static int test=0;
	private static int row=0;

	private static String name="";
	private static String hakemname="";
	private static String adelname="";
	private static String karemname = "";
	private static String modahyname = "";
	private static String keadatkname = "";
	private static String sprkname = "";
	private static String shgname = "";
	private static String infoname = "";

	private static int which_test=0;

	/**
	 * Accepts any int without a range check, such as 100 for the learn category, and replaces the
	 * value for every instance.
	 */
	public void set_num(int x){
		
		num=x;
		
	}
	
	
	
	public int get_num(){
		
		return num;
		
	}
	
	public void set_test(int y){
		
		test=y;
		
	}
	
public int get_test(){
		
		return test;

	}

	public void set_row(int y){
		
		row=y;
		
	}
	
public int get_row(){
		
		return row;

	}

	public void set_name(String y){
		
		name=y;
		
	}

	public String get_name() {
		return name;
	}


	public void set_hakename(String y){

		hakemname=y;

	}

	public String get_hakename() {
		return hakemname;
	}

	public void set_adelname(String y){

		adelname=y;

	}

	public String get_adelname() {
		return adelname;
	}

	public void set_karemname(String y){

		karemname=y;

	}

	public String get_karemname() {
		return karemname;
	}



	public void set_modahyname(String y){

		modahyname=y;

	}

	public String get_modahyname() {
		return modahyname;
	}


	public void set_keadatkname(String y){

		keadatkname=y;

	}

	public String get_keadatkname() {
		return keadatkname;
	}




	public void set_sprkname(String y){

		sprkname=y;

	}

	public String get_sprkname() {
		return sprkname;
	}




	public void set_shgname(String y){

		shgname=y;

	}

	public String get_shgname() {
		return shgname;
	}


	public void set_infoname(String y){

		infoname=y;

	}

	public String get_infoname() {
		return infoname;
	}




	public void set_which_test(int y){

		which_test=y;

	}

	public int get_which_test() {
		return which_test;
	}




}
