package m;

// Stand-in for appcompat's MenuPresenter.Callback.
public interface b0_2 {
    void c(o_2 menu, boolean allMenusAreClosing);

    boolean n(o_2 menu);
}
