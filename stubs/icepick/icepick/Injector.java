/*
 * Stand-in for Icepick's runtime Injector: the base of the generated $$Icepick classes (Object: save and
 * restore a target's @State fields) and the Helper they write and read the Bundle through, each key
 * prefixed with the generated class's name.
 */
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

public class Injector {

    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /**
     * Only strings, Parcelables and Serializables are handled here, and bundlers goes unused.
     * Icepick's Helper covers every Bundle type and custom Bundlers.
     */
    public static class Helper {
        private final String baseKey;
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
            this.bundlers = bundlers;
        }

        public String getString(Bundle state, String key) {
            return state.getString(key(key));
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(key(key), value);
        }

        @SuppressWarnings("unchecked")
        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            return (T) state.getParcelable(key(key));
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            state.putParcelable(key(key), value);
        }

        @SuppressWarnings("unchecked")
        public <T extends Serializable> T getSerializable(Bundle state, String key) {
            return (T) state.getSerializable(key(key));
        }

        public void putSerializable(Bundle state, String key, Serializable value) {
            state.putSerializable(key(key), value);
        }

        private String key(String key) {
            return baseKey + key;
        }
    }
}
