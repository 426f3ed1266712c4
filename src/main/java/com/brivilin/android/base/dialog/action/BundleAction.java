/*
 * Gives typed reads over the Bundle that an implementer returns from getBundle. Each getter
 * returns its default, or null for object types, when that Bundle is null, and otherwise delegates
 * to the matching Bundle getter.
 */
package com.brivilin.android.base.dialog.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

public interface BundleAction {

    /**
     * @see Bundle#getInt(String)
     */
    default int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * A null Bundle and a missing key both end in defaultValue, so callers cannot tell the two
     * apart.
     */
    default int getInt(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getInt(key, defaultValue);
    }

    /**
     * @see Bundle#getLong(String)
     */
    default long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * The default is an int widened to long, so a default beyond the int range cannot be passed.
     */
    default long getLong(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getLong(key, defaultValue);
    }

    /**
     * @see Bundle#getFloat(String)
     */
    default float getFloat(String key) {
        // The int literal 0 is widened to 0f to fit the int parameter.
        return getFloat(key, 0);
    }

    default float getFloat(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getFloat(key, defaultValue);
    }

    /**
     * @see Bundle#getDouble(String)
     */
    default double getDouble(String key) {
        return getDouble(key, 0);
    }

    default double getDouble(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getDouble(key, defaultValue);
    }

    /**
     * @see Bundle#getBoolean(String)
     */
    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getBoolean(key, defaultValue);
    }

    /**
     * @see Bundle#getString(String)
     */
    @Nullable
    default String getString(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        // Unlike the number getters there is no default: a missing key, or a value of another
        // type, gives null.
        return bundle.getString(key);

    }

    /**
     * @see Bundle#getParcelable(String)
     */
    @Nullable
    default <P extends Parcelable> P getParcelable(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        // The result type comes from the caller's assignment, so a stored value of another
        // Parcelable class fails only there, with ClassCastException.
        return bundle.getParcelable(key);
    }

    /**
     * @see Bundle#getSerializable(String)
     */
    @Nullable
    default <S extends Serializable> S getSerializable(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        // The cast is unchecked, so a wrong target type surfaces as ClassCastException at the
        // caller's assignment, not here.
        return (S) bundle.getSerializable(key);
    }

    /**
     * @see Bundle#getStringArrayList(String)
     */
    @Nullable
    default ArrayList<String> getStringArrayList(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getStringArrayList(key);
    }

    /**
     * @see Bundle#getIntegerArrayList(String)
     */
    @Nullable
    default ArrayList<Integer> getIntegerArrayList(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getIntegerArrayList(key);
    }

    /**
     * 获取 Bundle 对象
     */
    Bundle getBundle();
}
