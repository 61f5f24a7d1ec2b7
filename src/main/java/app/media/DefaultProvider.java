/*
 * Supplies one small object whose behaviour is chosen by the type code set at construction, mainly
 * picking which model loader build returns. The other methods are fixed answers: no-op or throwing
 * keyframe stubs, a version comparison, a JSON-to-Book parser, an always-empty HTTP hook and a
 * LinkedHashSet factory. The static helpers check indexes and create a saved-state controller.
 */
package app.media;

import android.content.Context;

import java.io.InputStream;
import java.util.LinkedHashSet;

import org.json.JSONObject;

import animation.KeyframesWrapper;

import helpers.ObjectUtils;

import nb.m_2;

import modules.VersionLoader;
import modules.VersionSource;

import http.HttpHook;

import inject.Provider;

import keyframe.Keyframe;

import loader.ConverterModelLoader;
import loader.GlideUrl;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.MultiModelLoaderFactory;
import loader.WrappingModelLoader;

import novels.Book;

import app.sync.ItemParser;

import provided.EmptyValue;

import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import selection.VersionResult;


import internal.Intrinsics;

import v4.ContextColors;

import work.Resettable;

public final class DefaultProvider implements KeyframesWrapper, ModelLoaderFactory, Resettable, Provider,
        VersionSource, m_2,
        ItemParser, HttpHook {

    /**
     * Read only by build: 8 selects the converter loader and any other value the URL loader. The
     * Object and ObjectUtils constructors set 0 and 7.
     */
    public int type;

    public DefaultProvider(int type) {
        this.type = type;
    }

    public DefaultProvider(Object o) {
        this(0);
    }

    public DefaultProvider(ObjectUtils helper) {
        this(7);
    }

    /**
     * An element index must be strictly below size: with size 3, index 3 throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(ObjectUtils.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * A position index may equal size, so index 3 passes for size 3 but 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(ObjectUtils.concat("index: ", index, ", size: ", size));
        }
    }

    public static SavedStateRegistryController createController(SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return SavedStateRegistryController.create(owner);
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        // Type 8 wraps an IndexedFunction with index 12 and this provider; every other type asks
        // the factory for a GlideUrl-to-InputStream loader and wraps it with mode 1.
        switch (type) {
            case 8:
                return new ConverterModelLoader(0, new functions.IndexedFunction(12, this));
            default:
                ModelLoader urlLoader = factory.build(GlideUrl.class, InputStream.class);
                return new WrappingModelLoader(urlLoader, 1);
        }
    }

    @Override
    public float getEndProgress() {
        return 1.0f;
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isCachedValueEnabled(float progress) {
        // Calling this stub always throws, as does getCurrentKeyframe.
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getStartDelayProgress() {
        return 0.0f;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isValueChanged(float progress) {
        return false;
    }

    @Override
    public VersionResult computeVersionStatus(Context context, String module, VersionLoader versions) {
        VersionResult result = new VersionResult(2);
        int localVersion = versions.getLocalVersion(context, module);
        result.localVersion = localVersion;
        int remoteVersion = versions.getRemoteVersion(context, module, true);
        result.remoteVersion = remoteVersion;
        int selected = result.localVersion;
        if (selected == 0 && remoteVersion == 0) {
            result.status = 0;
        } else if (remoteVersion < selected) {
            result.status = -1;
        } else {
            result.status = 1;
        }
        return result;
    }

    @Override
    public Object get() {
        return EmptyValue.instance;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object parse(JSONObject jsonObject) {
        // Every field defaults to 0 when missing; on an exception the partly filled Book is still
        // returned.
        Book book = new Book();
        try {
            book.id = ContextColors.optInt(jsonObject, "id", 0);
            book.revision = ContextColors.optInt(jsonObject, "rev", 0);
            book.novelId = ContextColors.optInt(jsonObject, "novel_id", 0);
            book.volumeIndex = ContextColors.optInt(jsonObject, "volume_index", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return book;
    }

    @Override
    public Object y() {
        // A new LinkedHashSet per call keeps insertion order and drops duplicates.
        return new LinkedHashSet();
    }
}
