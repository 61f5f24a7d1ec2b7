// Stand-in for media3's AudioOffloadSupport.
package r7;

public class OffloadSupport {
    public boolean primaryFormatSupported;
    public boolean secondaryAttrB;
    public boolean secondaryAttrC;
}
