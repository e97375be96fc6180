package com.taltatia.common;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.common.time.TimeProvider;
import com.taltatia.common.util.DeviceUtils;

import k.a;
import kotlin.Lazy;
import k.g_2;

import n.a.b.c;

/**
 * Exposes DeviceUtils and TimeProvider. Each is looked up through getKoin() by the matching inject
 * class.
 */
public final class BaseModule implements c {

    private final Lazy deviceUtils$delegate = a.a(g_2.NONE, new BaseModule$$special$$inlined$inject$1(this, null, null));

    public final DeviceUtils getDeviceUtils() {
        return (DeviceUtils)deviceUtils$delegate.getValue();
    }

    private final Lazy timeProvider$delegate = a.a(g_2.NONE, new BaseModule$$special$$inlined$inject$2(this, null, null));

    public final TimeProvider getTimeProvider() {
        return (TimeProvider)timeProvider$delegate.getValue();
    }

    @Override
    public n.a.b.a getKoin() {
        return MediaSessionCompat.k0();
    }

    /**
     * Loads the module that registers DeviceUtils and TimeProvider. Both getters depend on these
     * registrations existing.
     */
    public BaseModule() {
        MediaSessionCompat.D0(MediaSessionCompat.F0(false, false, BaseModule$baseKoinModule$1.INSTANCE, 3));
    }
}
