package w4;

// Stand-in for a WorkManager item.
public class Item {
}
