package app.ads;

import e.DiskStoreProvider;
import i4.ResourceListener;
import t3.DataEncoder;
import t3.LoadOptions;
import t3.ResourceKey;
import t3.ResultEncoder;

/**
 * The constructors fill the fields differently, the last storing key in callback and callback in
 * key, so casts must follow the constructor used; startFetch needs the (key, encoder, resource) one.
 */
public final class FetchContext {
    public Object key;
    public Object data;
    public Object callback;

    public FetchContext(DataEncoder key, Object data, LoadOptions callback) {
        this.key = key;
        this.data = data;
        this.callback = callback;
    }

    public FetchContext(ResourceKey key, ResultEncoder encoder, PendingResource resource) {
        this.key = key;
        this.data = encoder;
        this.callback = resource;
    }

    /**
     * The release always runs, even when the disk put throws.
     */
    public final void startFetch(DiskStoreProvider factory, LoadOptions options) {
        try {
            factory.getStore().put((ResourceKey) key,
                    new FetchContext((ResultEncoder) data, (PendingResource) this.callback, options));
        } finally {
            ((PendingResource) this.callback).release();
        }
    }

    public FetchContext(EngineTask key, ResourceListener data, TaskOwner callback) {
        this.callback = key;
        this.data = data;
        this.key = callback;
    }
}
