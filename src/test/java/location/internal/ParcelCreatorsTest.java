package location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.internal.location.zzbh;
import com.google.android.gms.internal.location.zzbj;
import com.google.android.gms.internal.location.zzh;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzw;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first commit's creators rebuild what the model classes write.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            T result = creator.createFromParcel(parcel);
            assertEquals("creator stops at the object's end", parcel.dataSize(), parcel.dataPosition());
            return result;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * An object holding only a field id that no creator reads, so every field is absent.
     */
    private static <T> T fromUnknownFieldOnly(Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            int start = SafeParcelWriter.beginObject(parcel);
            SafeParcelWriter.writeInt(parcel, 99, 7);
            SafeParcelWriter.finishObject(parcel, start);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void creatorsRebuildEveryField() {
        assertEquals(1004, roundTrip(new zzaa(new Status(1004)), zzaa.CREATOR).j().statusCode);

        LocationRequest request = LocationRequest.D().x0(100).o0(5000L).i0(1000L).f0(60000L);
        ClientIdentity identity = new ClientIdentity(1000, "app.one");
        zzbf internal = new zzbf(request, Collections.singletonList(identity), "tag6", true, false, true, "s10", false, true, "s13", 42L);
        zzbf internalCopy = roundTrip(internal, zzbf.CREATOR);
        assertEquals(100, internalCopy.request.priority);
        assertEquals(5000L, internalCopy.request.intervalMillis);
        assertEquals(1000L, internalCopy.request.fastestIntervalMillis);
        assertEquals(60000L, internalCopy.request.durationMillis);
        assertEquals("app.one", internalCopy.clients.get(0).packageName);
        assertEquals(1000, internalCopy.clients.get(0).uid);
        assertEquals("tag6", internalCopy.tag);
        assertTrue(internalCopy.y);
        assertFalse(internalCopy.flag8);
        assertTrue(internalCopy.flag9);
        assertEquals("s10", internalCopy.string10);
        assertFalse(internalCopy.flag11);
        assertTrue(internalCopy.flag12);
        assertEquals("s13", internalCopy.string13);
        assertEquals(42L, internalCopy.maxUpdateAgeMillis);

        IBinder listener = new Binder();
        IBinder callback = new Binder();
        IBinder result = new Binder();
        zzbh registration = roundTrip(new zzbh(1, internal, listener, callback, null, result, "id8"), zzbh.CREATOR);
        assertEquals(1, registration.operation);
        assertEquals("tag6", registration.request.tag);
        assertSame(listener, registration.listener);
        assertSame(callback, registration.callback);
        assertNull(registration.pendingIntent);
        assertSame(result, registration.resultCallback);
        assertEquals("id8", registration.listenerId);

        zzj session = roundTrip(new zzj(2, new zzh(new zzw(), Collections.singletonList(identity), "module"), listener, callback), zzj.CREATOR);
        assertEquals(2, session.operation);
        assertEquals("module", session.request.moduleId);
        assertEquals("app.one", session.request.clients.get(0).packageName);
        assertSame(listener, session.providerBinder);
        assertSame(callback, session.callbackBinder);

        zzbj geofence = roundTrip(new zzbj("home", 3, (short) 1, 52.5, 13.4, 150f, 86400000L, 5000, 30000), zzbj.CREATOR);
        assertEquals("home", geofence.requestId);
        assertEquals(3, geofence.transitionTypes);
        assertEquals(1, geofence.type);
        assertEquals(52.5, geofence.latitude, 0);
        assertEquals(13.4, geofence.longitude, 0);
        assertEquals(150f, geofence.radius, 0);
        assertEquals(86400000L, geofence.expirationTime);
        assertEquals(5000, geofence.notificationResponsiveness);
        assertEquals(30000, geofence.loiteringDelay);
    }

    @Test
    public void absentFieldsKeepTheCreatorsDefaults() {
        assertNull(fromUnknownFieldOnly(zzaa.CREATOR).j());

        zzbf internal = fromUnknownFieldOnly(zzbf.CREATOR);
        assertEquals(Long.MAX_VALUE, internal.maxUpdateAgeMillis);
        assertSame(zzbf.B, internal.clients);
        assertNull(internal.request);
        assertFalse(internal.y);

        zzbh registration = fromUnknownFieldOnly(zzbh.CREATOR);
        assertEquals(0, registration.operation);
        assertNull(registration.listener);
        assertNull(registration.listenerId);

        zzj session = fromUnknownFieldOnly(zzj.CREATOR);
        assertEquals(1, session.operation);
        assertNull(session.request);

        zzh request = fromUnknownFieldOnly(zzh.CREATOR);
        assertSame(zzh.u, request.workSource);
        assertSame(zzh.t, request.clients);
        assertNull(request.moduleId);

        zzbj geofence = fromUnknownFieldOnly(zzbj.CREATOR);
        assertEquals(-1, geofence.loiteringDelay);
        assertEquals(0, geofence.transitionTypes);
        assertNull(geofence.requestId);
    }
}
