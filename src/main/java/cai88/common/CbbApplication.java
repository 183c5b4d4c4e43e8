/*
 * Static fields shared by all code that reads or writes them.
 */
package cai88.common;

public class CbbApplication {
	
	public static boolean isPass = true;
	
	public static String token = "";

}
