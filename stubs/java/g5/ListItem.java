package g5;

// Stand-in for a media3 playlist item.
public class ListItem {
    public PlayerCore owner;
}
