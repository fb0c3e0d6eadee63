/*
 * Serves four unrelated roles through one set of loosely typed fields whose meaning depends on the
 * constructor used and on kind. In the index role, bulkLoad splits each segment's points into
 * same-direction chains, packs them into an R-tree and passes overlapping chain pairs to
 * findOverlaps. In the dialog role, the code inflates a layout, keeps its binding in data and the
 * Dialog in target, and dismisses the dialog differently per kind. The database role creates,
 * verifies and migrates a Room schema, and the graph role orders edges depth-first into an array
 * filled from its end. Each method casts the shared fields to the types of its own role.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import app.core.AppGlobals;
import app.badge.ResultDispatcher;
import app.complaint.ReportSenderService;
import app.complaint.IntTriple;
import app.complaint.ListDialogBinding;
import app.complaint.BindableQuery;
import app.dialog2.PaymentBinding;
import app.model.ServiceModel;
import app.model.CityItem;
import app.operator.ui.ListDialogAdapter;
import app.operator.ui.OperatorClickListener;
import app.operator.ui.ClickHandler;
import app.operator.ui.TintedArrayAdapter;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collections.EmptyCollection;
import common.WindowUtils;
import database.SupportDatabaseHolder;
import framework.SupportDatabase;
import geometry.Point;
import graph.Edge;
import graph.Graph;
import ioutil.CloseUtils;
import orientation.CursorUtils;
import segments.GeoSegment;
import segments.ItemMoveListener;
import segments.PackingSource;
import spatial.PendingInsert;
import spatial.RTreeIndex;
import spatial.RTreeNode;
import tree.TreeItem;
import views.ViewUtils;

public final class DialogController implements PackingSource {
    /**
     * Selects the role. The byte constructor gives kinds 1, 2, 3 and any other value a
     * ResultDispatcher, and gives kind 4 the R-tree. The Room constructor sets 3 and the graph
     * constructor sets 5. dismiss branches on 0, on 1 and on everything else.
     */
    public int kind;
    /**
     * Holds the R-tree in kind 4, an empty string in kind 1, the expected identity hash in the
     * database role and the per-node visit states in the graph role.
     */
    public Object extra;
    /**
     * Holds the list of every chain item in kind 4, the view binding in the dialog roles, the Room
     * delegate in the database role and the per-node outgoing edge arrays in the graph role.
     */
    public Object data;
    /**
     * Holds the ResultDispatcher, the segment collection once bulkLoad has run, the alternate
     * identity hash, or the Graph, depending on the role.
     */
    public Object helper;
    /**
     * Holds the next chain item id in kind 4, the service id while the driver list dialog is open,
     * the delegate version in the database role, and the next free slot in the graph result array,
     * counted downward.
     */
    public int index;
    /**
     * Holds the Dialog being shown, the ItemMoveListener that bulkLoad reads, the Room
     * configuration, or the graph result edge array, depending on the role.
     */
    public Object target;

    /**
     * Only kind decides the set-up. Kind 3 shares the default branch with unknown kinds. Kind 4
     * starts the R-tree unbuilt, with an empty pending list and a node capacity of 10, and
     * restarts chain ids at 0.
     */
    public DialogController(byte marker, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.extra = "";
                this.helper = new ResultDispatcher(6, this);
                return;
            case 2:
                this.helper = new ResultDispatcher(10, this);
                return;
            case 3:
            default:
                this.helper = new ResultDispatcher(5, this);
                return;
            case 4:
                this.data = new ArrayList();
                RTreeIndex rTreeIndex = new RTreeIndex();
                rTreeIndex.built = false;
                rTreeIndex.pendingItems = new ArrayList();
                rTreeIndex.nodeCapacity = 10;
                this.extra = rTreeIndex;
                this.index = 0;
                return;
        }
    }

    /**
     * Returns without deleting for the name ":memory:" in any letter case, and for a name that is
     * empty once leading and trailing characters at or below a space are trimmed. Otherwise it
     * deletes the file named by the untrimmed string. A failed delete is only logged and never
     * thrown.
     */
    public static void deleteDatabaseFile(String str) {
        if (str.equalsIgnoreCase(":memory:")) {
            return;
        }
        int length = str.length() - 1;
        int start = 0;
        boolean startFound = false;
        // The scan first moves start forward past blanks and then moves length back past blanks.
        // For " db ", start stops at 1 and length drops from 3 to 2, so the range 1..2 ("db") is
        // kept.
        while (start <= length) {
            boolean isWhitespace = str.charAt(!startFound ? start : length) <= ' ';
            if (startFound) {
                if (!isWhitespace) {
                    break;
                } else {
                    length--;
                }
            } else if (isWhitespace) {
                start++;
            } else {
                startFound = true;
            }
        }
        // For an all-blank name such as two spaces, start passes length and the loop ends with
        // start at 2, so subSequence(2, 2) is empty and nothing is deleted.
        if (str.subSequence(start, length + 1).toString().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: ".concat(str));
        try {
            SQLiteDatabase.deleteDatabase(new File(str));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    /**
     * Collects the parts of the segment collection that bulkLoad stored in helper, so bulkLoad
     * must run first.
     */
    @Override
    public ArrayList getItems() {
        return GeoSegment.collectParts((Collection) this.helper);
    }

    /**
     * Every call appends new items and keeps counting ids from the current index. Items found by
     * an earlier call stay in data and are checked again. The R-tree, however, is built only once,
     * during the first call that produces any item.
     */
    @Override
    public final void bulkLoad(Collection collection) {
        ArrayList arrayList = (ArrayList) this.data;
        RTreeIndex rTreeIndex = (RTreeIndex) this.extra;
        this.helper = collection;
        Iterator it = collection.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // Declared inside the loop so that the item counter restarts at 0 for each segment.
            int itemIndex = 0;
            if (!hasNext) {
                break;
            }
            GeoSegment geoSegment = (GeoSegment) it.next();
            Point[] pointArr = geoSegment.points;
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            // The boundary list starts at index 0. Each pass of the do loop appends the last index
            // of one chain, and that index also starts the next chain, so neighbouring chains
            // share an end point.
            arrayList4.add(0);
            int chainEnd = 0;
            // split the points into chains that keep one direction
            do {
                // Steps past points that repeat the previous location, so the chain's direction
                // comes from its first pair of distinct points.
                int safeStart = chainEnd;
                while (safeStart < pointArr.length - 1 && pointArr[safeStart].sameLocation(pointArr[safeStart + 1])) {
                    safeStart++;
                }
                if (safeStart < pointArr.length - 1) {
                    int direction = CursorUtils.direction(pointArr[safeStart], pointArr[safeStart + 1]);
                    // Extends chainEnd while each next point either repeats the previous point or
                    // keeps the same direction. For points A, B, C, D where only C to D turns,
                    // chainEnd runs 1, 2, then 3 fails and is stepped back to 2. The next pass
                    // covers 2..3, giving the boundaries [0, 2, 3].
                    while (true) {
                        chainEnd++;
                        if (chainEnd < pointArr.length) {
                            int previous = chainEnd - 1;
                            if (pointArr[previous].sameLocation(pointArr[chainEnd]) || CursorUtils.direction(pointArr[previous], pointArr[chainEnd]) == direction) {
                                continue;
                            }
                        }
                        chainEnd--;
                        break;
                    }
                } else {
                    // When only repeated points remain, the rest of the array becomes one last
                    // chain ending at the final point. A single-point segment therefore gives the
                    // boundaries [0, 0] and one chain.
                    chainEnd = pointArr.length - 1;
                }
                arrayList4.add(Integer.valueOf(chainEnd));
            } while (chainEnd < pointArr.length - 1);
            // Each adjacent pair of boundaries becomes one item. The item points at the segment's
            // own array rather than a copy and stores the chain's start and end indices. Its
            // bounds stay null until first needed.
            int[] iArr = new int[arrayList4.size()];
            for (int i = 0; i < iArr.length; i++) {
                iArr[i] = ((Integer) arrayList4.get(i)).intValue();
            }
            for (int i = 0; i < iArr.length - 1; i++) {
                int chainStart = iArr[i];
                int chainStop = iArr[i + 1];
                TreeItem treeItem = new TreeItem();
                treeItem.envelope = null;
                treeItem.points = pointArr;
                treeItem.start = chainStart;
                treeItem.end = chainStop;
                treeItem.segment = geoSegment;
                arrayList3.add(treeItem);
            }
            int size = arrayList3.size();
            while (itemIndex < size) {
                TreeItem treeItem2 = (TreeItem) arrayList3.get(itemIndex);
                itemIndex++;
                // Ids increase across all calls. The overlap loop below uses them to order pairs.
                int nextId = this.index;
                treeItem2.id = nextId;
                this.index = nextId + 1;
                // The bounds are built lazily from the chain's first and last points, that is,
                // from points[start] and points[end].
                if (treeItem2.envelope == null) {
                    Point[] chainPoints = treeItem2.points;
                    treeItem2.envelope = new J0.c_2(chainPoints[treeItem2.start], chainPoints[treeItem2.end]);
                }
                J0.c_2 envelope = treeItem2.envelope;
                // Only items whose bounds fail the f() check are queued for the tree. Every item
                // still goes into the full list, so an item that is not indexed is still queried
                // against the tree.
                if (!envelope.f()) {
                    android.support.v4.media.session.a_2.d("Cannot insert items into an STR packed R-tree after it has been built.",
                            !rTreeIndex.built);
                    ArrayList pendingItems = rTreeIndex.pendingItems;
                    PendingInsert pendingInsert = new PendingInsert();
                    pendingInsert.bounds = envelope;
                    pendingInsert.item = treeItem2;
                    pendingItems.add(pendingInsert);
                }
                arrayList.add(treeItem2);
            }
        }
        // Overlaps go to a ReportSenderService whose context and dsn get fresh c_2 values and
        // whose database field is the listener taken from target. The same instance receives every
        // pair from this call.
        ItemMoveListener itemMoveListener = (ItemMoveListener) this.target;
        ReportSenderService reportSenderService = new ReportSenderService();
        reportSenderService.context = new J0.c_2();
        reportSenderService.dsn = new J0.c_2();
        reportSenderService.database = itemMoveListener;
        int size2 = arrayList.size();
        int itemIndex2 = 0;
        while (itemIndex2 < size2) {
            TreeItem treeItem3 = (TreeItem) arrayList.get(itemIndex2);
            itemIndex2++;
            if (treeItem3.envelope == null) {
                Point[] chainPoints = treeItem3.points;
                treeItem3.envelope = new J0.c_2(chainPoints[treeItem3.start], chainPoints[treeItem3.end]);
            }
            J0.c_2 envelope2 = treeItem3.envelope;
            // the tree is built on the first lookup
            if (!rTreeIndex.built) {
                // If no item was queued, the root is an empty node. The pending list is then
                // dropped, and later iterations and later calls skip this block because built
                // stays true. With no items at all the tree is never built.
                rTreeIndex.root = rTreeIndex.pendingItems.isEmpty() ? new RTreeNode() : rTreeIndex.buildLevel(rTreeIndex.pendingItems, -1);
                rTreeIndex.pendingItems = null;
                rTreeIndex.built = true;
            }
            ArrayList matches = new ArrayList();
            // After the block above, built is always true here, so the query runs only when the
            // root has children and the root's bounds pass the h check against this item's bounds.
            if ((!rTreeIndex.built ? !rTreeIndex.pendingItems.isEmpty() : !rTreeIndex.root.children.isEmpty())
                    && ((J0.c_2) rTreeIndex.root.getBounds()).h(envelope2)) {
                RTreeIndex.query(envelope2, rTreeIndex.root, matches);
            }
            int matchCount = matches.size();
            int matchIndex = 0;
            while (matchIndex < matchCount) {
                TreeItem match = (TreeItem) matches.get(matchIndex);
                matchIndex++;
                // Only matches with a strictly larger id are compared, so each pair is examined
                // once and an item is never compared with itself.
                if (match.id > treeItem3.id) {
                    treeItem3.findOverlaps(treeItem3.start, treeItem3.end, match, match.start, match.end, reportSenderService);
                }
            }
        }
    }

    /**
     * Exceptions are caught in every branch, printed, passed on and logged with a label naming a
     * dialog class, so a failed dismiss does not propagate.
     */
    public final void dismiss() {
        int currentKind = this.kind;
        switch (currentKind) {
            // Kind 0 dismisses the target dialog when one is set and does nothing else.
            case 0:
                try {
                    Dialog dialog = (Dialog) this.target;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    io.sentry.j0_2.a(e);
                    TextUtils2.logError(e, "HireDialog class, dismiss method");
                    return;
                }
            // Kind 1 goes through getDialog and getViewBinding. Either one fails when its field is
            // unset, and that failure is caught below like any other.
            case 1:
                try {
                    getDialog().dismiss();
                    View rootView = getViewBinding().root;
                    InputMethodManager inputMethodManager3 = null;
                    if (rootView != null) {
                        // The service is used only when it really is an InputMethodManager. The
                        // keyboard is hidden for the root view's window token with flags 0.
                        Object systemService = rootView.getContext().getSystemService("input_method");
                        if (systemService instanceof InputMethodManager) {
                            inputMethodManager3 = (InputMethodManager) systemService;
                        }
                        if (inputMethodManager3 != null) {
                            inputMethodManager3.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    io.sentry.j0_2.a(e2);
                    TextUtils2.logError(e2, "LockDriverDialog class, dismiss method");
                    return;
                }
            // Any other kind treats data as a ListDialogBinding and hides the keyboard for its
            // root after dismissing.
            default:
                try {
                    Dialog dialog2 = (Dialog) this.target;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        RelativeLayout relativeLayout = (RelativeLayout) ((ListDialogBinding) this.data).root;
                        if (relativeLayout != null) {
                            Object systemService2 = relativeLayout.getContext().getSystemService("input_method");
                            InputMethodManager inputMethodManager2 = null;
                            if (systemService2 instanceof InputMethodManager) {
                                inputMethodManager2 = (InputMethodManager) systemService2;
                            }
                            if (inputMethodManager2 != null) {
                                inputMethodManager2.hideSoftInputFromWindow(relativeLayout.getWindowToken(), 0);
                            }
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    io.sentry.j0_2.a(e3);
                    TextUtils2.logError(e3, "ListDialog class, dismiss method");
                }
                // Runs even when dismissing failed, so the old dialog is always released from
                // target in this branch.
                this.target = null;
                return;
        }
    }

    /**
     * Returns the binding that showSpinnerDialog stored in data. When data is null, L3.h_2.g is
     * called with "binding", and throw null then raises a NullPointerException if that call
     * returns. A ListDialogBinding in data fails the cast instead.
     */
    public final PaymentBinding getBinding() {
        PaymentBinding paymentBinding = (PaymentBinding) this.data;
        if (paymentBinding != null) {
            return paymentBinding;
        }
        L3.h_2.g("binding");
        throw null;
    }

    /**
     * Behaves the same as getBinding. dismiss and showSpinnerDialog call this one.
     */
    public final PaymentBinding getViewBinding() {
        PaymentBinding paymentBinding = (PaymentBinding) this.data;
        if (paymentBinding != null) {
            return paymentBinding;
        }
        L3.h_2.g("binding");
        throw null;
    }

    /**
     * Returns the Dialog in target and fails the same way as the getters above when it is null.
     */
    public final Dialog getDialog() {
        Dialog dialog = (Dialog) this.target;
        if (dialog != null) {
            return dialog;
        }
        L3.h_2.g("dialog");
        throw null;
    }

    /**
     * Must run on a newly created file before onOpen.
     */
    public final void onCreate(SupportDatabaseHolder supportDatabaseHolder) throws IOException {
        androidx.room.r delegate = (androidx.room.r) this.data;
        SupportDatabase supportDatabase = (SupportDatabase) supportDatabaseHolder;
        // Counts every schema object except android_metadata to tell an empty new file from one
        // that already holds tables.
        Closeable closeable = (Closeable) supportDatabase.rawQuery("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        boolean isEmptyDatabase;
        try {
            Cursor cursor = (Cursor) closeable;
            // If the cursor has no row, isEmptyDatabase is false, so the schema is then validated
            // as if the file were filled in advance.
            isEmptyDatabase = cursor.moveToFirst() && cursor.getInt(0) == 0;
        } catch (Throwable th) {
            // On a read failure the cursor is closed with the failure attached and the failure is
            // rethrown. On success it is closed on the next line, before any table is created.
            try {
                throw th;
            } finally {
                CloseUtils.closeWithCause(closeable, th);
            }
        }
        closeable.close();
        delegate.createAllTables(supportDatabaseHolder);
        // Only a file that already had schema objects is validated after createAllTables. An empty
        // file skips the check because the delegate just created its tables.
        if (!isEmptyDatabase) {
            androidx.room.s_2 onValidateSchema = delegate.onValidateSchema(supportDatabaseHolder);
            if (!onValidateSchema.a) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + onValidateSchema.b);
            }
        }
        createMasterTable(supportDatabase);
        delegate.onCreate(supportDatabaseHolder);
    }

    /**
     * onUpgrade reads the configuration from target, and this method sets target to null at the
     * end, so any upgrade must happen before the open.
     */
    public final void onOpen(SupportDatabaseHolder supportDatabaseHolder) throws IOException {
        androidx.room.r delegate = (androidx.room.r) this.data;
        String identityHash = (String) this.extra;
        SupportDatabase supportDatabase = (SupportDatabase) supportDatabaseHolder;
        Closeable closeable = (Closeable) supportDatabase.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'");
        boolean hasMasterTable;
        try {
            Cursor cursor = (Cursor) closeable;
            // The query returns a row only when the table exists, and then getInt(0) is 1.
            hasMasterTable = cursor.moveToFirst() && cursor.getInt(0) != 0;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtils.closeWithCause(closeable, th);
            }
        }
        closeable.close();
        if (hasMasterTable) {
            // Row 42 is the single row that createMasterTable writes.
            Closeable closeable2 = (Closeable) supportDatabase.query(new BindableQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1"));
            String storedHash;
            try {
                Cursor cursor = (Cursor) closeable2;
                if (cursor.moveToFirst()) {
                    storedHash = cursor.getString(0);
                } else {
                    storedHash = null;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseUtils.closeWithCause(closeable2, th);
                }
            }
            closeable2.close();
            // The stored hash must equal either the expected hash in extra or the alternate hash
            // in helper. A missing row leaves storedHash null, which matches neither, so opening
            // fails.
            if (!identityHash.equals(storedHash) && !((String) this.helper).equals(storedHash)) {
                throw new IllegalStateException(WindowUtils.concat("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: ",
                        identityHash, ", found: ", storedHash));
            }
        } else {
            // Without the master table the file is treated as one filled in advance: it is
            // validated, the post-migrate hook runs, and the master row is written with the
            // expected hash.
            androidx.room.s_2 onValidateSchema = delegate.onValidateSchema(supportDatabaseHolder);
            if (!onValidateSchema.a) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + onValidateSchema.b);
            }
            delegate.onPostMigrate(supportDatabaseHolder);
            createMasterTable(supportDatabase);
        }
        delegate.onOpen(supportDatabaseHolder);
        // Clears the configuration, so onUpgrade on this instance afterwards finds no migrations
        // and ends at the exception.
        this.target = null;
    }

    /**
     * Runs a found migration path between the delegate's pre- and post-migrate hooks, then
     * validates the schema and rewrites the master row. If no path exists it may drop and recreate
     * all tables, and otherwise it throws.
     */
    public final void onUpgrade(SupportDatabaseHolder supportDatabaseHolder, int oldVersion, int newVersion) {
        androidx.room.r delegate = (androidx.room.r) this.data;
        androidx.room.c_2 configuration = (androidx.room.c_2) this.target;
        // With no configuration, the method skips both the migration search and the fallback and
        // ends at the exception.
        if (configuration != null) {
            androidx.room.p_2 migrationContainer = configuration.c;
            migrationContainer.getClass();
            Iterable iterable;
            // find a chain of migrations from oldVersion to newVersion
            findPath:
            {
                // Equal versions give an empty path, so only the hooks, the validation and the
                // master row run.
                if (oldVersion != newVersion) {
                    boolean upgrade = newVersion > oldVersion;
                    ArrayList arrayList = new ArrayList();
                    int current = oldVersion;
                    // For an upgrade it takes the largest key within current+1..newVersion. From 1
                    // to 4, with maps 1:{2,3} and 3:{4}, it takes 3 and then 4, so the path is
                    // [1→3, 3→4].
                    while (upgrade ? current < newVersion : current > newVersion) {
                        TreeMap treeMap = (TreeMap) migrationContainer.a.get(current);
                        if (treeMap != null) {
                            // An upgrade walks keys from largest to smallest and a downgrade from
                            // smallest to largest, so both jump as far as allowed in one step.
                            Iterator it = (upgrade ? treeMap.descendingKeySet() : treeMap.keySet()).iterator();
                            boolean found = false;
                            while (it.hasNext()) {
                                Integer num = (Integer) it.next();
                                if (upgrade) {
                                    L3.h_2.d("targetVersion", num);
                                    int intValue = num.intValue();
                                    if (current + 1 > intValue || intValue > newVersion) {
                                        continue;
                                    }
                                } else {
                                    L3.h_2.d("targetVersion", num);
                                    int intValue2 = num.intValue();
                                    // A downgrade accepts a key only within newVersion..current-1.
                                    if (newVersion > intValue2 || intValue2 >= current) {
                                        continue;
                                    }
                                }
                                Object obj = treeMap.get(num);
                                L3.h_2.b(obj);
                                arrayList.add(obj);
                                current = num.intValue();
                                found = true;
                                break;
                            }
                            if (found) {
                                continue;
                            }
                        }
                        // A version with no map, or with no fitting key, leaves no path. That
                        // leads to the destructive fallback or the exception.
                        iterable = null;
                        break findPath;
                    }
                    iterable = arrayList;
                } else {
                    iterable = EmptyCollection.instance;
                }
            }
            if (iterable != null) {
                delegate.onPreMigrate(supportDatabaseHolder);
                for (IntTriple intTriple : (Iterable<IntTriple>) iterable) {
                    SupportDatabase supportDatabase = (SupportDatabase) supportDatabaseHolder;
                    // Each migration is chosen by its third field. 0 adds lat and lng, and any
                    // other value adds distance. Each column is NOT NULL with default 0.0, so
                    // existing rows get a value.
                    switch (intTriple.third) {
                        case 0:
                            supportDatabase.execSQL("ALTER TABLE cityTable ADD COLUMN lat REAL NOT NULL DEFAULT 0.0");
                            supportDatabase.execSQL("ALTER TABLE cityTable ADD COLUMN lng REAL NOT NULL DEFAULT 0.0");
                            break;
                        default:
                            supportDatabase.execSQL("ALTER TABLE cityTable ADD COLUMN distance REAL NOT NULL DEFAULT 0.0");
                            break;
                    }
                }
                androidx.room.s_2 onValidateSchema = delegate.onValidateSchema(supportDatabaseHolder);
                if (!onValidateSchema.a) {
                    throw new IllegalStateException("Migration didn't properly handle: " + onValidateSchema.b);
                }
                delegate.onPostMigrate(supportDatabaseHolder);
                createMasterTable((SupportDatabase) supportDatabaseHolder);
                return;
            }
        }
        androidx.room.c_2 config = (androidx.room.c_2) this.target;
        if (config != null) {
            // Precedence reads this as (downgrade and config.j) or not config.i. Either case drops
            // and recreates every table with no migration.
            if (oldVersion > newVersion && config.j || !config.i) {
                delegate.dropAllTables(supportDatabaseHolder);
                delegate.createAllTables(supportDatabaseHolder);
                return;
            }
            // An oldVersion listed in config.k also drops and recreates the tables.
            Set set = config.k;
            if (set != null && set.contains(Integer.valueOf(oldVersion))) {
                delegate.dropAllTables(supportDatabaseHolder);
                delegate.createAllTables(supportDatabaseHolder);
                return;
            }
        }
        // Reached when no path was found and no fallback applied, or when there is no
        // configuration at all.
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
    }

    /**
     * Builds the dialog from the current activity, stores the inflated views as a PaymentBinding
     * in data, lists the JSON cities in the spinner, and shows the dialog.
     */
    public final void showSpinnerDialog(final int requestCode, final String str) {
        this.target = new Dialog(AppGlobals.currentActivity());
        Window window = getDialog().getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. Android accepts window features only before
            // content is set, so this call must precede setContentView.
            window.requestFeature(1);
        }
        LayoutInflater from = LayoutInflater.from(getDialog().getContext());
        View inflate = from.inflate(2131492930, null, false);
        // missingId always holds the id currently being looked up, so the exception at the end
        // names the first view the layout lacks.
        int missingId = 2131296418;
        Button button = (Button) MiscUtils.findViewByIdRecursive(inflate, 2131296418);
        if (button != null) {
            missingId = 2131296548;
            EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, 2131296548);
            if (editText != null) {
                missingId = 2131296647;
                ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296647);
                if (imageView != null) {
                    missingId = 2131296881;
                    CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, 2131296881);
                    if (customLottieView != null) {
                        missingId = 2131297188;
                        Spinner spinner = (Spinner) MiscUtils.findViewByIdRecursive(inflate, 2131297188);
                        if (spinner != null) {
                            missingId = 2131297469;
                            ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, 2131297469);
                            if (viewFlipper != null) {
                                this.data = new PaymentBinding((LinearLayout) inflate, button, editText, imageView, customLottieView, spinner, viewFlipper);
                                getDialog().setContentView(getViewBinding().root);
                                ViewUtils.applyStyle(getViewBinding().root);
                                Window window2 = getDialog().getWindow();
                                if (window2 != null) {
                                    WindowUtils.applyBackground(0, window2);
                                }
                                Window window3 = getDialog().getWindow();
                                // attributes is null whenever the window is null, so each
                                // assignment is guarded. Gravity 17 is Gravity.CENTER and width -1
                                // is MATCH_PARENT.
                                WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                                if (attributes != null) {
                                    attributes.gravity = 17;
                                }
                                if (attributes != null) {
                                    attributes.dimAmount = 0.9f;
                                }
                                if (attributes != null) {
                                    attributes.width = -1;
                                }
                                if (attributes != null) {
                                    attributes.windowAnimations = 2131951921;
                                }
                                Window window4 = getDialog().getWindow();
                                if (window4 != null) {
                                    window4.setAttributes(attributes);
                                }
                                getDialog().setCancelable(true);
                                try {
                                    ArrayList arrayList = new ArrayList();
                                    final ArrayList arrayList2 = new ArrayList();
                                    // str must be a JSON array of objects that each have
                                    // "description" and "id".
                                    JSONArray jSONArray = new JSONArray(str);
                                    int length = jSONArray.length();
                                    // The two lists stay aligned by index: spinner label i belongs
                                    // to CityItem i in the list handed to the selection listener.
                                    for (int i = 0; i < length; i++) {
                                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                                        L3.h_2.d("getJSONObject(...)", jSONObject);
                                        CityItem cityItem = new CityItem();
                                        cityItem.description = jSONObject.getString("description");
                                        cityItem.id = jSONObject.getInt("id");
                                        arrayList2.add(cityItem);
                                        arrayList.add(jSONObject.getString("description"));
                                    }
                                    getViewBinding().spinner.setEnabled(true);
                                    getViewBinding().spinner.setAdapter(new TintedArrayAdapter(AppGlobals.currentActivity(), 2131493024, arrayList));
                                    getViewBinding().spinner.setOnItemSelectedListener(new OptionSelectedListener(1, this, arrayList2));
                                } catch (JSONException e) {
                                    // A missing key or bad JSON abandons both lists, leaving the
                                    // spinner without an adapter or listener and not re-enabled,
                                    // yet the dialog is still shown.
                                    e.printStackTrace();
                                    io.sentry.j0_2.a(e);
                                }
                                getViewBinding().imageView.setOnClickListener(new OperatorClickListener(10, this));
                                getViewBinding().button.setOnClickListener(new ClickHandler(this, requestCode, 1));
                                getDialog().show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only if one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Shows a cancelable dialog listing the items stored under the service's listKey and wires
     * item clicks to the service.
     */
    public final void showDriverListDialog(ServiceModel serviceModel) {
        Activity activity = MyApplication.appActivityTracker;
        // Returns silently when no activity is tracked or the tracked activity is finishing,
        // because the dialog needs a live activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.target = new Dialog(MyApplication.appActivityTracker);
        ((Dialog) this.target).getWindow().requestFeature(1);
        ((Dialog) this.target).getWindow().getAttributes().windowAnimations = 2131951921;
        View inflate = LayoutInflater.from(((Dialog) this.target).getContext()).inflate(2131492928, null, false);
        int missingId = 2131296647;
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296647);
        if (imageView != null) {
            missingId = 2131296724;
            ListView listView = (ListView) MiscUtils.findViewByIdRecursive(inflate, 2131296724);
            if (listView != null) {
                // Only the image view and the list view are required. missingId names the lookup
                // that failed.
                this.data = new ListDialogBinding((RelativeLayout) inflate, imageView, listView, 4);
                ((Dialog) this.target).setContentView((RelativeLayout) ((ListDialogBinding) this.data).root);
                ViewUtils.applyStyle((RelativeLayout) ((ListDialogBinding) this.data).root);
                WindowUtils.applyBackground(0, ((Dialog) this.target).getWindow());
                WindowManager.LayoutParams attributes = ((Dialog) this.target).getWindow().getAttributes();
                attributes.gravity = 17;
                attributes.dimAmount = 0.9f;
                attributes.width = -1;
                attributes.windowAnimations = 2131951921;
                ((Dialog) this.target).getWindow().setAttributes(attributes);
                ((Dialog) this.target).setCancelable(true);
                // Keeps the service id in index while the dialog is open.
                this.index = serviceModel.id;
                ((ImageView) ((ListDialogBinding) this.data).iconView).setOnClickListener(new OperatorClickListener(16, this));
                try {
                    // When the lookup fails, the error is printed and passed on and the list gets
                    // no adapter. The click listener is still set and the dialog is still shown.
                    ArrayList items = MyApplication.database.listItemDao().findByKey(serviceModel.listKey);
                    ListDialogAdapter listDialogAdapter = new ListDialogAdapter();
                    listDialogAdapter.items = items;
                    listDialogAdapter.inflater = LayoutInflater.from(MyApplication.appActivityTracker);
                    ((ListView) ((ListDialogBinding) this.data).listView).setAdapter(listDialogAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    io.sentry.j0_2.a(e);
                }
                ((ListView) ((ListDialogBinding) this.data).listView).setOnItemClickListener(new ServiceCancelItemClickListener(this, serviceModel));
                ((Dialog) this.target).show();
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Creates the bookkeeping table if it is absent and writes the expected hash from extra into
     * it.
     */
    public final void createMasterTable(SupportDatabase supportDatabase) {
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Because id is the primary key, INSERT OR REPLACE keeps exactly one row, with id 42,
        // which onOpen reads back.
        supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + ((String) this.extra) + "')");
    }

    // depth-first visit that fills the result array from the end
    public final void visit(int node) {
        // A node's state is 0 when unvisited, 1 while its edges are in progress and 2 when done.
        // Any nonzero state returns at once, so each node is expanded once and a cycle back to an
        // in-progress node stops there.
        int[] states = (int[]) this.extra;
        if (states[node] != 0) {
            return;
        }
        states[node] = 1;
        // An edge is written only after everything reachable from its end node is placed. For a→b
        // and b→c, b→c goes to slot 1 and a→b to slot 0, so edges come out in order.
        for (Edge edge : ((Edge[][]) this.data)[node]) {
            visit(edge.endpoints.to);
            ((Edge[]) this.target)[this.index] = edge;
            this.index--;
        }
        // The caller must visit every unvisited node to place all edges. index starts at the last
        // slot, set by the constructor.
        states[node] = 2;
    }

    /**
     * Sets up the database role: kind 3, the configuration in target, the delegate in data, the
     * expected and alternate hashes in extra and helper.
     */
    public DialogController(androidx.room.c_2 configuration, androidx.room.r delegate, String identityHash, String alternateHash) {
        this.kind = 3;
        L3.h_2.e("configuration", configuration);
        // Stores the delegate's version in index.
        this.index = delegate.version;
        this.kind = 3;
        this.target = configuration;
        this.data = delegate;
        this.extra = identityHash;
        this.helper = alternateHash;
    }

    /**
     * Builds the outgoing edge arrays for each node and an empty result array for visit.
     */
    public DialogController(Graph graph, Edge[] edgeArr) {
        this.kind = 5;
        this.helper = graph;
        Edge[] edgeArr2 = new Edge[edgeArr.length];
        this.target = edgeArr2;
        // The result array has one slot per input edge and is filled from the last slot down.
        this.index = edgeArr2.length - 1;
        // Node ids run from 0 to graph.lastIndex(), so every edge's from value must lie in that
        // range.
        int nodeCount = graph.lastIndex() + 1;
        Edge[][] edgeArr3 = new Edge[nodeCount][];
        int[] counts = new int[nodeCount];
        int length = edgeArr.length;
        // The first pass counts edges per from node so that each array is sized exactly. Edges
        // 0→1, 0→2 and 1→2 give counts [2, 1, 0].
        for (int i = 0; i < length; i++) {
            counts[edgeArr[i].endpoints.from]++;
        }
        for (int i = 0; i < nodeCount; i++) {
            edgeArr3[i] = new Edge[counts[i]];
        }
        // The counts are reset and reused as fill cursors. For the same example this gives [[0→1,
        // 0→2], [1→2], []] and keeps the input order within each node.
        Arrays.fill(counts, 0);
        for (Edge edge : edgeArr) {
            int from = edge.endpoints.from;
            edgeArr3[from][counts[from]++] = edge;
        }
        this.data = edgeArr3;
        // Every visit state starts at 0, meaning unvisited.
        this.extra = new int[((Graph) this.helper).lastIndex() + 1];
    }
}
