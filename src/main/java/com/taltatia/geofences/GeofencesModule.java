package com.taltatia.geofences;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.geofences.radar.RadarGeofencesManager;

import k.f_2;
import k.g_2;
import k.p_2;
import k.v.c.j_2;
import k.v.c.w;

import n.a.b.a;
import n.a.b.c;
import n.a.b.e.d;
import n.a.b.m.b;

import org.jetbrains.annotations.NotNull;

/** Koin module for GeofencesManager services */
public final class GeofencesModule implements c {
    /** Creates the {@link RadarGeofencesManager} from the Context held by Koin */
    private static final k.v.b.p_2<n.a.b.m.a, n.a.b.j.a, RadarGeofencesManager> radarGeofencesManagerFactory =
            new k.v.b.p_2<n.a.b.m.a, n.a.b.j.a, RadarGeofencesManager>() {
                @Override
                public RadarGeofencesManager invoke(n.a.b.m.a scope, n.a.b.j.a parameters) {
                    // The Context is taken from the Koin scope, so one must be registered before
                    // GeofencesManager is first resolved.
                    Context context = (Context) h.a.a.a.a.S(scope, "$receiver", parameters, "it", Context.class, null, null);
                    return new RadarGeofencesManager(context);
                }
            };

    /** Declares {@link GeofencesManager} as a single bound to the Radar implementation */
    private static final k.v.b.l_2<n.a.b.i.a, p_2> radarGeofencesModule = new k.v.b.l_2<n.a.b.i.a, p_2>() {
        @Override
        public p_2 invoke(n.a.b.i.a module) {
            j_2.d(module, "$receiver");
            b scopeDefinition = module.b();
            d options = module.d(false, false);
            // Single definition, so every resolution of GeofencesManager yields the same
            // RadarGeofencesManager instance.
            b.f(scopeDefinition, new n.a.b.e.a<>(scopeDefinition, w.b(GeofencesManager.class), null,
                    radarGeofencesManagerFactory, n.a.b.e.c.Single, k.r.l_2.a_4, options, null, null, 384), false, 2);
            return p_2.a;
        }
    };

    @NotNull
    public final GeofencesManager getGeofencesManager() {
        f_2 delegate = this.geofencesManager;
        return (GeofencesManager)delegate.getValue();
    }

    /**
     * Field initializers run before the constructor body, so this lookup must stay deferred inside
     * invoke; it only runs when getGeofencesManager first reads the delegate.
     */
    private final f_2 geofencesManager = k.a.a(g_2.NONE, new k.v.b.a<Object>() {
        @Override
        public Object invoke() {
            return getKoin().c().d().d(w.b(GeofencesManager.class), null, null);
        }
    });

    @NotNull
    @Override
    public a getKoin() {
        return MediaSessionCompat.k0();
    }

    /**
     * Must finish before getGeofencesManager is called on this object.
     */
    public GeofencesModule() {
        MediaSessionCompat.D0(MediaSessionCompat.F0(false, false, radarGeofencesModule, 3));
    }
}
