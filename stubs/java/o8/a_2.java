package o8;

// Stand-in for Tink's Key base class.
public abstract class a_2 {
}
