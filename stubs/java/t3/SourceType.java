// Stand-in for Glide's DataSource.
package t3;

public enum SourceType {
    DATA_DISK_CACHE
}
