// Stand-in for Glide's DataSource.
package t3;

public enum SourceType {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
