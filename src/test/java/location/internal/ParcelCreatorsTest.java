/*
 * Checks that each location model class's CREATOR rebuilds, field by field, what its writeToParcel
 * wrote, using real Parcels under Robolectric. The first test writes objects with distinct values
 * and reads them back through roundTrip, which also requires the creator to stop exactly at the
 * object's end. The second test hands each creator an object holding only a field id it does not
 * read, which exposes the default that each creator keeps for an absent field, including shared
 * default instances. Both helpers rewind the Parcel before reading and recycle it afterwards.
 */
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
import com.google.android.gms.internal.location.LocationRequestInternal;
import com.google.android.gms.internal.location.LocationRequestUpdate;
import com.google.android.gms.internal.location.OrientationRequestInternal;
import com.google.android.gms.internal.location.OrientationRequestUpdate;
import com.google.android.gms.internal.location.ParcelableGeofence;
import com.google.android.gms.internal.location.StatusResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.OrientationRequest;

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
            // Writing left the position at the end, and the creator reads from the current
            // position, so it must be rewound first.
            parcel.setDataPosition(0);
            T result = creator.createFromParcel(parcel);
            // If the creator stops anywhere other than the end of the data, it read too little or
            // too much, which would corrupt whatever follows it in a Parcel.
            assertEquals("creator stops at the object's end", parcel.dataSize(), parcel.dataPosition());
            return result;
        } finally {
            // Returns the Parcel to the pool even when the creator or an assertion throws.
            parcel.recycle();
        }
    }

    /**
     * An object holding only a field id that no creator reads, so every field is absent.
     */
    private static <T> T fromUnknownFieldOnly(Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            // beginObject writes the object header and returns a start position; finishObject uses
            // it to record the object's length, so the reader knows where the object ends.
            int start = SafeParcelWriter.beginObject(parcel);
            // Field id 99 with int 7 is read by no creator, so each must skip it by its size and
            // leave every field at its default.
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
        assertEquals(1004, roundTrip(new StatusResult(new Status(1004)), StatusResult.CREATOR).getStatus().statusCode);

        // Priority, intervals and duration all get distinct values, so a creator that mixed up two
        // of them would fail.
        LocationRequest request = LocationRequest.create().setPriority(100).setIntervalMillis(5000L).setFastestIntervalMillis(1000L).setDurationMillis(60000L);
        ClientIdentity identity = new ClientIdentity(1000, "app.one");
        // The flags alternate true and false, and each string carries its field number, so a
        // swapped or shifted field shows up in the checks below.
        LocationRequestInternal internal = new LocationRequestInternal(request, Collections.singletonList(identity), "tag6", true, false, true, "s10", false, true, "s13", 42L);
        LocationRequestInternal internalCopy = roundTrip(internal, LocationRequestInternal.CREATOR);
        assertEquals(100, internalCopy.request.priority);
        assertEquals(5000L, internalCopy.request.intervalMillis);
        assertEquals(1000L, internalCopy.request.fastestIntervalMillis);
        assertEquals(60000L, internalCopy.request.durationMillis);
        assertEquals("app.one", internalCopy.clients.get(0).packageName);
        assertEquals(1000, internalCopy.clients.get(0).uid);
        assertEquals("tag6", internalCopy.tag);
        assertTrue(internalCopy.flag7);
        assertFalse(internalCopy.flag8);
        assertTrue(internalCopy.flag9);
        assertEquals("s10", internalCopy.string10);
        assertFalse(internalCopy.flag11);
        assertTrue(internalCopy.flag12);
        assertEquals("s13", internalCopy.string13);
        assertEquals(42L, internalCopy.maxUpdateAgeMillis);

        // Three separate binders let the identity checks catch a binder landing in the wrong
        // field; within one process, Parcel hands back the same local Binder object.
        IBinder listener = new Binder();
        IBinder callback = new Binder();
        IBinder result = new Binder();
        // The null PendingIntent checks that an absent typed object reads back as null.
        LocationRequestUpdate registration = roundTrip(new LocationRequestUpdate(1, internal, listener, callback, null, result, "id8"), LocationRequestUpdate.CREATOR);
        assertEquals(1, registration.operation);
        assertEquals("tag6", registration.request.tag);
        assertSame(listener, registration.listener);
        assertSame(callback, registration.callback);
        assertNull(registration.pendingIntent);
        assertSame(result, registration.resultCallback);
        assertEquals("id8", registration.listenerId);

        OrientationRequestUpdate session = roundTrip(new OrientationRequestUpdate(2, new OrientationRequestInternal(new OrientationRequest(), Collections.singletonList(identity), "module"), listener, callback), OrientationRequestUpdate.CREATOR);
        assertEquals(2, session.operation);
        assertEquals("module", session.request.moduleId);
        assertEquals("app.one", session.request.clients.get(0).packageName);
        assertSame(listener, session.providerBinder);
        assertSame(callback, session.callbackBinder);

        // Every geofence field gets a distinct value, so a type mix-up between the int, short,
        // double, float and long fields would surface.
        ParcelableGeofence geofence = roundTrip(new ParcelableGeofence("home", 3, (short) 1, 52.5, 13.4, 150f, 86400000L, 5000, 30000), ParcelableGeofence.CREATOR);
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
        // With no status field, the creator leaves the status null rather than building a default
        // Status.
        assertNull(fromUnknownFieldOnly(StatusResult.CREATOR).getStatus());

        LocationRequestInternal internal = fromUnknownFieldOnly(LocationRequestInternal.CREATOR);
        // The age limit defaults to Long.MAX_VALUE, and the clients default to the shared
        // DEFAULT_CLIENTS instance, not to a new list.
        assertEquals(Long.MAX_VALUE, internal.maxUpdateAgeMillis);
        assertSame(LocationRequestInternal.DEFAULT_CLIENTS, internal.clients);
        assertNull(internal.request);
        assertFalse(internal.flag7);

        LocationRequestUpdate registration = fromUnknownFieldOnly(LocationRequestUpdate.CREATOR);
        assertEquals(0, registration.operation);
        assertNull(registration.listener);
        assertNull(registration.listenerId);

        OrientationRequestUpdate session = fromUnknownFieldOnly(OrientationRequestUpdate.CREATOR);
        // The default operation is 1 here but 0 for LocationRequestUpdate, so each creator keeps
        // its own default.
        assertEquals(1, session.operation);
        assertNull(session.request);

        OrientationRequestInternal request = fromUnknownFieldOnly(OrientationRequestInternal.CREATOR);
        assertSame(OrientationRequestInternal.DEFAULT_REQUEST, request.orientationRequest);
        assertSame(OrientationRequestInternal.DEFAULT_CLIENTS, request.clients);
        assertNull(request.moduleId);

        ParcelableGeofence geofence = fromUnknownFieldOnly(ParcelableGeofence.CREATOR);
        // The loitering delay defaults to -1, while the transition types default to 0.
        assertEquals(-1, geofence.loiteringDelay);
        assertEquals(0, geofence.transitionTypes);
        assertNull(geofence.requestId);
    }
}
