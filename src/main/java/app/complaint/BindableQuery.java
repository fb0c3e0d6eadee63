/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the constructor used;
 * kind records which constructor ran and is only read by toString. As a SQLite query (kind 5),
 * primary is the SQL text returned by getSql, and secondary is the argument array that getArgCount
 * counts and bindTo binds. As insets bounds (kind 1), toString prints the two slots. addNode
 * instead reads primary as a TreeMap of SegmentNode and secondary as a NodedSegmentString, while
 * getDialog and getBinding read them as a Dialog and a SplashBinding. No accessor checks kind, so
 * using one on an instance built for another role fails with ClassCastException.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import app.dialog2.SplashBinding;
import app.support.util.TextUtils2;
import ir.cybevik.operator.dataBase.MyDB_Impl;

import java.util.TreeMap;

import com.google.android.gms.common.api.Api;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.noding.NodedSegmentString;
import org.locationtech.jts.noding.SegmentNode;
import org.locationtech.jts.util.Assert;

public final class BindableQuery implements androidx.sqlite.db.SupportSQLiteQuery {

    /**
     * Set by each constructor to 0, 1, 4 or 5, or to any value passed to the int constructor; only
     * toString reads it.
     */
    public int kind;

    public Object primary;

    public Object secondary;

    /**
     * Binds each element of secondary, in array order, to 1-based parameter positions, because
     * index is incremented before each bind. For args {"a", 5, null} it binds the string at 1,
     * long 5 at 2 and NULL at 3. A null array binds nothing.
     */
    @Override
    public final void bindTo(androidx.sqlite.db.SupportSQLiteProgram statement) {
        Object[] objArr = (Object[]) this.secondary;
        if (objArr != null) {
            int index = 0;
            for (Object obj : objArr) {
                index++;
                if (obj == null) {
                    statement.bindNull(index);
                } else if (obj instanceof byte[]) {
                    statement.bindBlob(index, (byte[]) obj);
                } else if (obj instanceof Float) {
                    // Float is widened to double, since only a double binder is used for floating
                    // values.
                    statement.bindDouble(index, ((Number) obj).floatValue());
                } else if (obj instanceof Double) {
                    statement.bindDouble(index, ((Number) obj).doubleValue());
                } else if (obj instanceof Long) {
                    statement.bindLong(index, ((Number) obj).longValue());
                } else if (obj instanceof Integer) {
                    // Integer, Short and Byte all widen to long.
                    statement.bindLong(index, ((Number) obj).intValue());
                } else if (obj instanceof Short) {
                    statement.bindLong(index, ((Number) obj).shortValue());
                } else if (obj instanceof Byte) {
                    statement.bindLong(index, ((Number) obj).byteValue());
                } else if (obj instanceof String) {
                    statement.bindString(index, (String) obj);
                } else if (obj instanceof Boolean) {
                    // Boolean is stored as integer 1 or 0.
                    statement.bindLong(index, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type stops binding with an exception, and positions before it stay
                    // bound.
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }

    /**
     * Registers point as a node of the segment string at segmentIndex, tagged with the octant of
     * the segment from that vertex to the next. Primary must be the TreeMap of nodes and secondary
     * the NodedSegmentString.
     */
    public void addNode(int segmentIndex, Coordinate point) {
        TreeMap treeMap = (TreeMap) this.primary;
        NodedSegmentString segment = (NodedSegmentString) this.secondary;
        Coordinate[] points = segment.getCoordinates();
        int length = points.length;
        // Octant of the segment leaving this point; -1 for the last point
        int octant = 1;
        if (segmentIndex == length - 1) {
            octant = -1;
        } else {
            Coordinate start = points[segmentIndex];
            Coordinate end = points[segmentIndex + 1];
            if (!start.equals2D(end)) {
                double dx = end.x - start.x;
                double dy = end.y - start.y;
                if (dx == 0.0 && dy == 0.0) {
                    throw new IllegalArgumentException("Cannot compute the octant for two identical points " + start);
                }
                if (dx == 0.0 && dy == 0.0) {
                    throw new IllegalArgumentException("Cannot compute the octant for point ( " + dx + ", " + dy + " )");
                }
                double absDx = Math.abs(dx);
                double absDy = Math.abs(dy);
                // Octant is chosen by the signs of dx and dy and by which axis dominates.
                // (0,0)->(2,1) gives 0, and (0,0)->(1,2) keeps the default 1. Negative dx gives 2
                // to 5, and non-negative dx with negative dy gives 6 or 7.
                if (!(dx >= 0.0)) {
                    octant = dy >= 0.0 ? absDx >= absDy ? 3 : 2 : absDx >= absDy ? 4 : 5;
                } else if (!(dy >= 0.0)) {
                    octant = absDx >= absDy ? 7 : 6;
                } else if (absDx >= absDy) {
                    octant = 0;
                }
            } else {
                // Coincident endpoints get octant 0 without the sign tests.
                octant = 0;
            }
        }
        SegmentNode node = new SegmentNode(segment, point, segmentIndex, octant);
        // Lookup uses SegmentNode's ordering in the TreeMap, so a node that compares equal to an
        // existing one is not stored twice; the assertion then requires both to have the same 2D
        // coordinate.
        SegmentNode existingNode = (SegmentNode) treeMap.get(node);
        if (existingNode != null) {
            Assert.isTrue(existingNode.coord.equals2D(point), "Found equal nodes with different coordinates");
            return;
        }
        treeMap.put(node, node);
    }

    /**
     * Returns 0 when no argument array was given, for example through the single-string
     * constructor.
     */
    @Override
    public final int getArgCount() { Object[] args = (Object[]) this.secondary; return args == null ? 0 : args.length; }

    @Override
    public final String getSql() {
        return (String) this.primary;
    }

    /**
     * Any exception from dismissing is caught, printed, sent to Sentry and logged, so callers
     * never see it. This includes the one getDialog raises when no dialog was stored.
     */
    public final void dismissDialog() {
        try {
            getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            io.sentry.Sentry.captureException(e);
            TextUtils2.logError(e, "RecentOperatorCallsDialog class, dismiss method");
        }
    }

    /**
     * Returns secondary as a SplashBinding, or raises Kotlin's
     * UninitializedPropertyAccessException naming "binding" when it is null; the throw null after
     * that call is never reached.
     */
    public final SplashBinding getBinding() {
        SplashBinding splashBinding = (SplashBinding) this.secondary;
        if (splashBinding != null) {
            return splashBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same rule as getBinding, for the Dialog held in primary.
     */
    public final Dialog getDialog() {
        Dialog dialog = (Dialog) this.primary;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * Only kind 1 (the insets constructor) gets the Bounds{lower=… upper=…} form; every other kind
     * uses Object's default text.
     */
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + '}';
            default:
                return super.toString();
        }
    }

    /**
     * Query constructor with kind 5, the SQL text in primary and optional bind arguments in
     * secondary. A null query is rejected by checkNotNullParameter before either slot is stored.
     */
    public BindableQuery(String query, Object[] args) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(query, "query");
        this.primary = query;
        this.secondary = args;
    }

    public BindableQuery(int kind) {
        this.kind = kind;
    }

    /**
     * Keeps the database in primary and a WriteStatement built with 4 in secondary, with kind 0.
     */
    public BindableQuery(MyDB_Impl myDB_Impl) {
        this.kind = 0;
        this.primary = myDB_Impl;
        new InsertAdapter(myDB_Impl, 10);
        this.secondary = new WriteStatement(myDB_Impl, 4);
        new WriteStatement(myDB_Impl, 5);
        new WriteStatement(myDB_Impl, 6);
    }

    public BindableQuery(androidx.core.graphics.Insets lower, androidx.core.graphics.Insets upper) {
        this.kind = 1;
        this.primary = lower;
        this.secondary = upper;
    }

    /**
     * Kind 4, with the text in secondary and the builder in primary.
     */
    public BindableQuery(String text, Api.AbstractClientBuilder source, Api.ClientKey options) {
        this.kind = 4;
        this.secondary = text;
        this.primary = source;
    }

    /**
     * Delegates to the query constructor with no arguments, so getArgCount returns 0 and bindTo
     * binds nothing.
     */
    public BindableQuery(String query) {
        this(query, (Object[]) null);
        this.kind = 5;
        Intrinsics.checkNotNullParameter(query, "query");
    }
}
