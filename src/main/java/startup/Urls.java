/*
 * Not final, so the update address can be replaced at run time.
 */
package startup;

// Addresses outside the content API.
public final class Urls {
    public static String updateCheckUrl = "https://app-server.example/products/hestia/update.php";
}
