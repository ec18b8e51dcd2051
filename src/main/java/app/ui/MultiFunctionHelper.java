/*
 * Bundles small callbacks for reporting, event-store and messaging code. They are JSON parsers for
 * report files and binary images, extractors for target SDK and device form, cursor-to-value
 * mappers, encoders from report or message to bytes, and wrappers that turn timeouts into errors.
 * Each static instance fixes one kind, and every interface method with a switch branches on it. A
 * caller must therefore use the instance whose kind matches the input that method expects, or a
 * cast fails or the default branch runs.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.components.ComponentRegistrar;

import components.ComponentHandlers;
import components.RegistrarProcessor;
import deferred.Deferred;
import deferred.Provider;
import encoders.MessageEncoder;
import eventstore.EventStore;
import jsonencoding.Encoder;
import messages.Message;
import messaging.MessageEncoders;
import messaging.MessagingSupport;
import platforminfo.VersionComponent;
import report.BinaryImage;
import report.FileEntry;
import report.Report;
import reportjson.ReportJsonTransform;
import serialization.ReportSerializer;
import synchronization.SynchronizationException;
import tasks.Continuation;
import tasks.Task;
import text.StringFormatter;
import transport.Encoding;
import transport.Transformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Shared implementation of several single-method interfaces; {@code kind} selects the behaviour. */
public final class MultiFunctionHelper implements
        com.google.android.material.tabs.c_2.b_2 ,
        EventStore.Function ,
        VersionComponent.Extractor ,
        RegistrarProcessor ,
        Deferred.Handler ,
        ReportJsonTransform.ObjectParser ,
        Transformer ,
        Continuation {

    /**
     * One shared instance per kind from 0 to 16, except that there is no instance for kind 1.
     */
    public static final MultiFunctionHelper FACTORY_0 = new MultiFunctionHelper( 0 );
    public static final MultiFunctionHelper FACTORY_2 = new MultiFunctionHelper( 2 );
    public static final MultiFunctionHelper FACTORY_3 = new MultiFunctionHelper( 3 );
    public static final MultiFunctionHelper FACTORY_4 = new MultiFunctionHelper( 4 );
    public static final MultiFunctionHelper FACTORY_5 = new MultiFunctionHelper( 5 );
    public static final MultiFunctionHelper FACTORY_6 = new MultiFunctionHelper( 6 );
    public static final MultiFunctionHelper FACTORY_7 = new MultiFunctionHelper( 7 );
    public static final MultiFunctionHelper FACTORY_8 = new MultiFunctionHelper( 8 );
    public static final MultiFunctionHelper FACTORY_9 = new MultiFunctionHelper( 9 );
    public static final MultiFunctionHelper FACTORY_10 = new MultiFunctionHelper( 10 );
    public static final MultiFunctionHelper FACTORY_11 = new MultiFunctionHelper( 11 );
    public static final MultiFunctionHelper FACTORY_12 = new MultiFunctionHelper( 12 );
    public static final MultiFunctionHelper FACTORY_13 = new MultiFunctionHelper( 13 );
    public static final MultiFunctionHelper FACTORY_14 = new MultiFunctionHelper( 14 );
    public static final MultiFunctionHelper FACTORY_15 = new MultiFunctionHelper( 15 );
    public static final MultiFunctionHelper FACTORY_16 = new MultiFunctionHelper( 16 );

    /**
     * Read by parse, extract and apply to pick a branch. handle, processRegistrar and then do not
     * read it.
     */
    public final int kind;

    public MultiFunctionHelper( final int kind ) {
        this.kind = kind;
    }

    @Override
    public final void handle(Provider provider) {
        Deferred.Handler<Object> handler = ComponentHandlers.DEFAULT_HANDLER;
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object then(Task task) {
        Object state = MessagingSupport.DEFAULT;
        return 403;
    }

    /**
     * Kinds 10, 11 and 12 have their own parsers. Every other kind reads a report entry.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        Long l  = null;
        JsonReader reader;

        switch ( this.kind ) {
            default :
                return ReportJsonTransform.readEntry( jsonReader );
            case 10 :
                return ReportJsonTransform.readElement( jsonReader );
            case 11 :
                Encoder encoder = ReportJsonTransform.ENCODER;
                // Reads a single object. Only filename and contents are kept, and unknown keys are
                // skipped so that extra fields do not stop parsing.
                jsonReader.beginObject();
                String fileName = null;
                byte[] contents = null;
                while ( jsonReader.hasNext() ) {
                    reader = jsonReader;
                    String field = jsonReader.nextName();
                    Objects.requireNonNull( field );
                    if ( ! field.equals( "filename" ) ) {
                        if ( ! field.equals( "contents" ) ) {
                            reader.skipValue();
                        } else {
                            String encoded = reader.nextString();
                            // contents arrives as Base64 text and is decoded here into the stored
                            // bytes.
                            byte[] decoded = Base64.decode( encoded , 2 );
                            contents = decoded;
                            Objects.requireNonNull( contents , "Null contents" );
                        }
                    } else {
                        String value = reader.nextString();
                        fileName = value;
                        Objects.requireNonNull( fileName , "Null filename" );
                    }
                    jsonReader = reader;
                }
                jsonReader.endObject();
                // Collects every absent field first so that one exception names all of them. For
                // example, an object with neither key fails with "Missing required properties:
                // filename contents".
                String missing = (fileName == null) ? " filename" : "";
                if ( contents == null ) {
                    missing = StringFormatter.concat( missing , " contents" );
                }
                if ( ! missing.isEmpty() ) {
                    throw new IllegalStateException( StringFormatter.concat( "Missing required properties:" , missing ) );
                }
                return new FileEntry( fileName , contents , null );
            case 12 :
                Encoder jsonEncoder = ReportJsonTransform.ENCODER;
                jsonReader.beginObject();
                Long size = null;
                String uuid = null;
                String imageName = null;
                while ( jsonReader.hasNext() ) {
                    String key = jsonReader.nextName();
                    Objects.requireNonNull( key );
                    // name, size and baseAddress are required. uuid is optional and stays null
                    // when it is absent.
                    switch ( key ) {
                        case "name" :
                            String value = jsonReader.nextString();
                            imageName = value;
                            Objects.requireNonNull( imageName , "Null name" );
                            break;
                        case "size" :
                            size = jsonReader.nextLong();
                            break;
                        case "uuid" :
                            String encodedUuid = jsonReader.nextString();
                            byte[] bytes = Base64.decode( encodedUuid , 2 );
                            // The uuid arrives as Base64 text. Its decoded bytes are turned into a
                            // string using Report.CHARSET.
                            uuid = new String( bytes , Report.CHARSET );
                            break;
                        case "baseAddress" :
                            l = jsonReader.nextLong();
                            break;
                        default :
                            jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Absent fields are listed in the order baseAddress, size, name. For example, an
                // object holding only name and uuid gives "Missing required properties:
                // baseAddress size".
                String missingProperties = (l == null) ? " baseAddress" : "";
                if ( size == null ) {
                    missingProperties = StringFormatter.concat( missingProperties , " size" );
                }
                if ( imageName == null ) {
                    missingProperties = StringFormatter.concat( missingProperties , " name" );
                }
                if ( ! missingProperties.isEmpty() ) {
                    throw new IllegalStateException( StringFormatter.concat( "Missing required properties:" , missingProperties ) );
                }
                // The check above has already thrown if l or size was null, so both hold values
                // when they are unboxed here.
                return new BinaryImage( l.longValue() , size.longValue() , imageName , uuid , null );
        }
    }

    @Override
    public final String extract(Object obj) {
        switch ( this.kind ) {
            case 6 :
                ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
                // For example, targetSdkVersion 33 yields "33". A null ApplicationInfo yields an
                // empty string.
                return applicationInfo != null ? String.valueOf( applicationInfo.targetSdkVersion ) : "";
            default :
                Context context = (Context) obj;
                int i = Build.VERSION.SDK_INT;
                // Checks run in a fixed order: tv, then watch, then auto from API 23, then
                // embedded from API 26. The first match wins, and a device matching none of them
                // returns an empty string.
                if ( context.getPackageManager().hasSystemFeature( "android.hardware.type.television" ) ) {
                    return "tv";
                } else if ( context.getPackageManager().hasSystemFeature( "android.hardware.type.watch" ) ) {
                    return "watch";
                } else if ( i >= 23 && context.getPackageManager().hasSystemFeature( "android.hardware.type.automotive" ) ) {
                    return "auto";
                } else
                    return ( i >= 26 && context.getPackageManager().hasSystemFeature( "android.hardware.type.embedded" ) ) ? "embedded" : "";
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch ( this.kind ) {
            case 2 :
                Throwable th = (Throwable) obj;
                Encoding encoding = EventStore.ENCODING;
                throw new SynchronizationException( "Timed out while trying to open db." , th );
            case 3 :
                Throwable th1 = (Throwable) obj;
                Encoding encoding1 = EventStore.ENCODING;
                throw new SynchronizationException( "Timed out while trying to acquire the lock." , th1 );
            case 4 :
                Cursor countCursor = (Cursor) obj;
                Encoding encoding2 = EventStore.ENCODING;
                // True when the query returned at least one row.
                return countCursor.getCount() > 0;
            case 5 :
                Cursor cursor = (Cursor) obj;
                Encoding encoding3 = EventStore.ENCODING;
                ArrayList arrayList = new ArrayList();
                int total = 0;
                // The first pass collects every blob from column 0 and sums their lengths, so the
                // output array is sized once. For example, blobs of 3 and 5 bytes give an 8-byte
                // array.
                while ( cursor.moveToNext() ) {
                    byte[] bArr = cursor.getBlob( 0 );
                    arrayList.add( bArr );
                    total += bArr.length;
                }
                byte[] first = new byte[ total ];
                int offset = 0;
                // The second pass copies the blobs back to back in row order. In the example, the
                // 5-byte blob starts at offset 3.
                for ( int i2 = 0; i2 < arrayList.size(); i2++ ) {
                    byte[] chunk = (byte[]) arrayList.get( i2 );
                    System.arraycopy( chunk , 0 , first , offset , chunk.length );
                    offset += chunk.length;
                }
                return first;
            case 14 :
                // Serialises the report to JSON text and returns that text as UTF-8 bytes.
                return (Object) ReportSerializer.JSON.encode( (Report) obj ).getBytes( Charset.forName( "UTF-8" ) );
            default :
                Message message = (Message) obj;
                Objects.requireNonNull( message );
                MessageEncoder messageEncoder = MessageEncoders.ENCODER;
                Objects.requireNonNull( messageEncoder );
                // Encodes the message into an in-memory buffer and returns the buffer's bytes.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    messageEncoder.encode( message , byteArrayOutputStream );
                } catch ( IOException ignored ) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }
}
