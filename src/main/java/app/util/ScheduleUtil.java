/*
 * Static helpers that build strings with StringBuilder, put pairs into a LinkedHashMap after
 * passing their parts to y.o1, and read a binder from a Parcel. None of them keeps state of its
 * own, so each result depends only on its arguments and on the calls it makes.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import b.n.c.s;
import b.r.y;

import c.c.b.a.e.a.j42;
import c.c.b.a.e.a.wh1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

/**
 * Small static helpers shared across the app.
 */
public class ScheduleUtil {

    public static int lengthOffset(String subject, int byteCount) {
        // String.valueOf turns a null subject into "null", so null adds 4, and for "abc" with 10
        // the result is 13.
        return String.valueOf(subject).length() + byteCount;
    }
    public static RemoteException toRemoteException(String message, Throwable subject) {
        y.a3(message, subject);
        // The returned RemoteException carries neither the message nor the cause, because those go
        // only to y.a3.
        return new RemoteException();
    }
    public static String appendPositionAndText(XmlPullParser sayers, StringBuilder depthSize, String rawName) {
        depthSize.append(sayers.getPositionDescription());
        depthSize.append(rawName);
        return depthSize.toString();
    }
    public static StringBuilder buildFourStrings(int numberOfBytes, String str0, String str1, String str2, String str3) {
        // numberOfBytes only sets the starting capacity, not a limit, and a negative value makes
        // the StringBuilder constructor throw NegativeArraySizeException.
        return new StringBuilder(numberOfBytes).append(str0).append(str1).append(str2).append(str3);
    }
    public static StringBuilder newBuilderWith(String concat) {
        return new StringBuilder().append(concat);
    }
    public static void putEntry(wh1 context, String str0, j42 size, String str1, LinkedHashMap contents, wh1 context1, j42 size1) {
        y.o1(context, str0);
        y.o1(size, str1);
        // The key stored is context1 with the value size1, while context and size only go to y.o1
        // and are not put in the map.
        contents.put(context1, size1);
    }
    public static void putEntryByName(String concat, String str0, j42 size0, String str1, LinkedHashMap contents, String str2, j42 size1) {
        y.o1(concat, str0);
        y.o1(size0, str1);
        contents.put(str2, size1);
    }
    public static c.c.b.a.c.a_2 readInterface(Parcel data) {
        // The parcel is recycled right after reading, so callers must not use data again after
        // this call.
        c.c.b.a.c.a_2 parse = c.c.b.a.c.a_2.a_3.i1(data.readStrongBinder());
        data.recycle();
        return parse;
    }
    public static String buildWithIntSuffix(int numberOfBytes, String concat, int subject) {
        return new StringBuilder(numberOfBytes).append(concat).append(subject).toString();
    }
    public static String buildMixed(int numberOfBytes, String str0, int subject, String str1, int subject1) {
        return new StringBuilder(numberOfBytes).append(str0).append(subject).append(str1).append(subject1).toString();
    }
    public static String buildWithCapacity(int numberOfBytes, String str0, String str1) {
        return new StringBuilder(numberOfBytes).append(str0).append(str1).toString();
    }
    public static String buildQuad(int numberOfBytes, String str0, String str1, String str2) {
        return new StringBuilder(numberOfBytes).append(str0).append(str1).append(str2).toString();
    }
    public static String appendResult(s subject, StringBuilder depthSize) {
        depthSize.append(subject.r());
        return depthSize.toString();
    }
    public static String concatWithObject(String prefix, Fragment subject, String suffix) {
        // The concatenation uses the fragment's toString, or "null" when subject is null.
        return prefix+subject+suffix;
    }
    public static String concatPair(String left, String right) {
        return left+right;
    }
}
