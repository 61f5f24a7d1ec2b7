/*
 * Lets an enum constant report the number it is encoded as.
 */
package common;

// An enum value that carries a numeric wire code.
public interface CodeEnum {
    int getCode();
}
