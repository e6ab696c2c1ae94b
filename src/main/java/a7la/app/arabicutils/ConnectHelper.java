/*
 * Empty class with no fields or methods.
 */
package a7la.app.arabicutils;

public class ConnectHelper {

}
