/*
 * Puts many unrelated callbacks into one class: each constructor stores its argument in target and
 * fixes a type code, and each callback method switches on type to cast target back and act on it.
 * apply either sends a gzipped POST and turns the HTTP reply into a result object, or groups
 * cursor rows into a map of sets; b, g, h, c, onChanged and fetchList handle the remaining codes.
 * Methods with a default branch treat every unmatched type as their last case, so a wrapper must
 * only reach the callback that fits its constructor. Checked exceptions leave through sneakyThrow
 * without being declared.
 */
package app.tasks;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.api.Resource;
import app.fetchers.AccountFetcher;
import app.fetchers.CategoryFetcher;
import app.fetchers.Fetcher;
import app.fetchers.ItemFetcher;
import app.fetchers.LoanFetcher;

import la.k0_2;
import la.l0_2;
import la.m0_2;

import n9.a0_2;
import n9.j0_2;

/**
 * Single callback class shared by many call sites; {@link #type} selects which target and behaviour apply.
 */
public final class MultiTaskWrapper implements Resource.Mapper, Observer, h6.b_2.a_2, g6.m_2.d_2, g6.m_2.b_2, fa.a_2.a_3,
        r7.a_2, r7.d_2, ac.a_2.b_2 {

    /**
     * Set once per constructor and final. It decides which branch of each callback runs and how
     * target is cast.
     */
    public final int type;
    /**
     * The object the callbacks act on. Its runtime class must fit type, because every branch casts
     * it without a check.
     */
    public final Object target;

    public MultiTaskWrapper(Intent intent) {
        this.type = 17;
        this.target = intent;
    }

    public MultiTaskWrapper(SQLiteDatabase database) {
        this.type = 11;
        this.target = database;
    }

    public MultiTaskWrapper(com.wdullaer.materialdatetimepicker.date.d_2 dateComponent) {
        this.type = 20;
        this.target = dateComponent;
    }

    public MultiTaskWrapper(CategoryFetcher categoryFetcher) {
        this.type = 0;
        this.target = categoryFetcher;
    }

    public MultiTaskWrapper(ItemFetcher itemFetcher) {
        this.type = 4;
        this.target = itemFetcher;
    }

    public MultiTaskWrapper(AccountFetcher accountFetcher) {
        this.type = 2;
        this.target = accountFetcher;
    }

    public MultiTaskWrapper(LoanFetcher loanFetcher) {
        this.type = 3;
        this.target = loanFetcher;
    }

    public MultiTaskWrapper(f6.h_2 uploader) {
        this.type = 7;
        this.target = uploader;
    }

    public MultiTaskWrapper(f6.j_2 scheduler) {
        this.type = 9;
        this.target = scheduler;
    }

    public MultiTaskWrapper(g6.c_2 cleanup) {
        this.type = 8;
        this.target = cleanup;
    }

    public MultiTaskWrapper(g6.d_2 query) {
        this.type = 6;
        this.target = query;
    }

    public MultiTaskWrapper(g6.p_2 store) {
        this.type = 10;
        this.target = store;
    }

    /**
     * Pairs with the default branch of apply, which fills this map with one set of entries per
     * cursor id.
     */
    public MultiTaskWrapper(Map map) {
        this.type = 12;
        this.target = map;
    }

    /**
     * Pairs with case 15 of h, which counts this latch down once per call.
     */
    public MultiTaskWrapper(CountDownLatch countDownLatch) {
        this.type = 15;
        this.target = countDownLatch;
    }

    /**
     * Pairs with the default branch of g, which cancels this future.
     */
    public MultiTaskWrapper(ScheduledFuture scheduledFuture) {
        this.type = 19;
        this.target = scheduledFuture;
    }

    /**
     * Pairs with c, which stores the provider's value in this holder's field b.
     */
    public MultiTaskWrapper(k9.b_2 holder) {
        this.type = 13;
        this.target = holder;
    }

    public MultiTaskWrapper(m0_2.a_2 pendingCall) {
        this.type = 18;
        this.target = pendingCall;
    }

    public MultiTaskWrapper(la.s_2 rpc) {
        this.type = 16;
        this.target = rpc;
    }

    public MultiTaskWrapper(j0_2 reportTask) {
        this.type = 14;
        this.target = reportTask;
    }

    /**
     * Pairs with onChanged, which forwards each change to this view model's handleDetails.
     */
    public MultiTaskWrapper(ItemViewModel itemViewModel) {
        this.type = 1;
        this.target = itemViewModel;
    }

    /**
     * Pairs with case 5 of apply. The backend supplies the read timeout in field g and, in field
     * a, the object handed the request body.
     */
    public MultiTaskWrapper(w5.b_2 backend) {
        this.type = 5;
        this.target = backend;
    }

    /**
     * Any Throwable from either branch, checked IOException included, is rethrown unchanged
     * through sneakyThrow.
     */
    @Override
    public Object apply(Object input) {
        try {
            switch (this.type) {
                case 5: {
                    w5.b_2 backend = (w5.b_2) this.target;
                    w5.b_2.a_2 request = (w5.b_2.a_2) input;
                    d6.a_2.e("CctTransportBackend", "Making request to: %s", request.a);
                    // The request's field a is the URL to open. The connect timeout is a fixed 30
                    // seconds, while the read timeout comes from the backend.
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed by the connection, so a 301, 302 or 307 status
                    // reaches the code below, which returns the Location header as a URL in the
                    // result.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    // The api key header is added only when the request's field c is non-null.
                    String apiKey = request.c;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Write the gzipped request body; failures here map to 500 or 400 responses.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        // The backend's field a, cast to aa.d_2, is handed the request's field b
                        // together with this writer.
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        ((aa.d_2) backend.a).a(request.b, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        d6.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new w5.b_2.b_3(500, null, 0L);
                    } catch (y9.c_2 | IOException e) {
                        d6.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new w5.b_2.b_3(400, null, 0L);
                    }
                    // getResponseCode blocks until the server's status line has arrived.
                    int responseCode = connection.getResponseCode();
                    d6.a_2.e("CctTransportBackend", "Status Code: %d", responseCode);
                    d6.a_2.a("CctTransportBackend", "Content-Type: %s",
                            connection.getHeaderField("Content-Type"));
                    d6.a_2.a("CctTransportBackend", "Content-Encoding: %s",
                            connection.getHeaderField("Content-Encoding"));
                    // Any other non-redirect status besides 200 comes back with no URL and 0 as
                    // the third value. For example, a 404 yields a result of 404, null, 0.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new w5.b_2.b_3(responseCode, null, 0L);
                        }
                        // The body is unzipped only when the response's Content-Encoding is
                        // exactly gzip, then parsed by x5.s_2.a. The parsed object's field a
                        // becomes nextRequestMillis in a 200 result.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            long nextRequestMillis =
                                    ((x5.m_2) x5.s_2.a(new BufferedReader(new InputStreamReader(stream)))).a;
                            return new w5.b_2.b_3(responseCode, null, nextRequestMillis);
                        }
                    }
                    String location = connection.getHeaderField("Location");
                    return new w5.b_2.b_3(responseCode, new URL(location), 0L);
                }
                default: {
                    // Reached for every type other than 5, so target must be the Map from the type
                    // 12 constructor and input a Cursor.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    v5.b_2 staticValue = g6.m_2.s;
                    // Groups the rows of columns 1 and 2 by the id in column 0.
                    while (cursor.moveToNext()) {
                        // The long id is boxed to Long for both get and put, so rows with the same
                        // id share one set, created the first time that id appears. For example,
                        // ids 7, 7 and 9 leave two keys, with both rows for 7 added to a single
                        // set.
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new g6.m_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    // The result is only the change to the map. The cursor is left past its last
                    // row and is not closed here.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // The throw only lets the catch block end without a return value; sneakyThrow itself
            // always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Types 6 and 8 return their target's result, and type 7 calls q on its target's field i and
     * returns null. Any other type is treated as the scheduler from the type 9 constructor.
     */
    @Override
    public Object b() {
        switch (this.type) {
            case 6:
                return ((g6.d_2) this.target).g();
            case 7:
                ((f6.h_2) this.target).i.q();
                return null;
            case 8:
                return ((g6.c_2) this.target).e();
            default: {
                f6.j_2 scheduler = (f6.j_2) this.target;
                // Each element returned by scheduler.b.F() is passed with 1 to scheduler.c.b, one
                // call per element; an empty result makes no calls.
                for (y5.r_2 item : scheduler.b.F()) {
                    scheduler.c.b(item, 1);
                }
                return null;
            }
        }
    }

    /**
     * Ignores type and casts target to k9.b_2, so only a wrapper built with a holder may receive
     * this call. The provider's value is stored in the holder's field b through set.
     */
    @Override
    public final void c(fa.b_2 provider) {
        k9.b_2 holder = (k9.b_2) this.target;
        Log.isLoggable("FirebaseCrashlytics", 3);
        holder.b.set((k9.a_2) provider.get());
    }

    /**
     * Type 17 hands the Intent to k0_2.b and type 18 calls b on the pending call. Any other type
     * is taken as the ScheduledFuture from the type 19 constructor, and the task argument itself
     * is never read.
     */
    @Override
    public final void g(r7.i_2 task) {
        switch (this.type) {
            case 17:
                k0_2.b((Intent) this.target);
                break;
            case 18: {
                m0_2.a_2 pendingCall = (m0_2.a_2) this.target;
                int flag = l0_2.b;
                pendingCall.b();
                break;
            }
            // cancel(false) does not interrupt a run already in progress; it only stops runs that
            // have not yet started.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                break;
        }
    }

    /**
     * Type 14 handles a report task and type 15 releases a latch. Any other type reads a Bundle
     * from the task and never touches target.
     */
    @Override
    public final Object h(r7.i_2 task) {
        try {
            switch (this.type) {
                case 14: {
                    boolean successful;
                    // When task.m() is true, the task's result is treated as a report whose file
                    // is deleted, and true is returned whether or not the delete succeeds.
                    // Otherwise task.h() is called and false is returned.
                    if (task.m()) {
                        a0_2 report = (a0_2) task.i();
                        report.c();
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        File file = report.b();
                        if (file.delete()) {
                            file.getPath();
                            Log.isLoggable("FirebaseCrashlytics", 3);
                        } else {
                            file.getPath();
                        }
                        successful = true;
                    } else {
                        task.h();
                        successful = false;
                    }
                    return successful;
                }
                // Counts the latch down once per call, so a latch created with a count of 1 is
                // released by the first call.
                case 15: {
                    ExecutorService executor = n9.m0_2.a;
                    ((CountDownLatch) this.target).countDown();
                    return null;
                }
                default: {
                    // task.j receives IOException.class. A null Bundle is reported as
                    // SERVICE_NOT_AVAILABLE.
                    Bundle bundle = (Bundle) task.j(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Keys are checked in order: registration_id, then unregistered, each returned
                    // when present. An error of RST becomes INSTANCE_ID_RESET, any other error
                    // text becomes the exception message, and a bundle with none of the three ends
                    // as SERVICE_NOT_AVAILABLE; for example, a bundle holding only error=TIMEOUT
                    // throws IOException("TIMEOUT").
                    String result = bundle.getString("registration_id");
                    if (result != null) {
                        return result;
                    }
                    String unregistered = bundle.getString("unregistered");
                    if (unregistered != null) {
                        return unregistered;
                    }
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    bundle.toString();
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts target to ItemViewModel whatever the type and forwards each change to handleDetails,
     * passing a null change on as null.
     */
    @Override
    public final void onChanged(Object data) {
        ItemViewModel itemViewModel = (ItemViewModel) this.target;
        itemViewModel.handleDetails((Resource) data);
    }

    /**
     * Picks the fetcher by type; every type other than 0, 2 and 3 is cast as ItemFetcher, which
     * fits the type 4 constructor. The argument must be an ArrayList, since it is cast before
     * fetch is called.
     */
    public Object fetchList(Object list) {
        Fetcher fetcher;
        switch (this.type) {
            case 0:
                fetcher = (CategoryFetcher) this.target;
                break;
            case 2:
                fetcher = (AccountFetcher) this.target;
                break;
            case 3:
                fetcher = (LoanFetcher) this.target;
                break;
            default:
                fetcher = (ItemFetcher) this.target;
                break;
        }
        return fetcher.fetch((ArrayList) list);
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast to T is erased at run
        // time, so the original exception, checked or not, escapes unchanged.
        throw (T) thrown;
    }
}
