package modules;

// Stand-in for a Tink key-manager holder.
public class KeyHolder {
}
