/*
 * Fetches the OUID from an OpenID binder service by sending the app's package name and a SHA-1 hex
 * digest of its first signing certificate. Both values are computed on the first call and kept in
 * fields for later calls. getOuid casts those fields to String, so it needs an instance built with
 * a kind other than 1.
 */
package app.openid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import openid.OpenIdProxy;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OpenIdClient {

    /**
     * Cast to OpenIdProxy in getOuid, whose remote binder carries the request.
     */
    public Object service;
    /**
     * Typed Serializable so it can hold either a collection or a String, which getOuid fills on
     * first use.
     */
    public Serializable packageName;
    public Serializable signatureHash;
    public final Object lock;
    public Object callback;

    public OpenIdClient(int kind) {
        // kind 为 1 时初始化映射表与列表，其他值时初始化 OpenID 服务所需的锁与回调
        switch (kind) {
            case 1:
                service = new HashMap<>();
                packageName = new HashMap<>();
                new CopyOnWriteArrayList<>();
                signatureHash = new CopyOnWriteArrayList<>();
                new CopyOnWriteArrayList<>();
                lock = new CopyOnWriteArrayList<>();
                callback = null;
                return;
            default:
                service = null;
                packageName = null;
                signatureHash = null;
                lock = new Object();
                callback = new ServiceCallback(this);
                return;
        }
    }

    /**
     * 获取 OUID (用户唯一标识)。
     *
     * @param ctx 上下文
     * @return OpenId , 获取失败时为空
     * @throws RemoteException 远程服务调用失败时抛出。
     */
    public String getOuid(Context ctx) throws RemoteException {
        if (TextUtils.isEmpty((String) packageName)) {
            packageName = ctx.getPackageName();
        }
        if (TextUtils.isEmpty((String) signatureHash)) {
            String pkgName = (String) packageName;
            Signature[] signatures;
            try {
                // If the package is not found the signatures stay null, which leads to a null hash
                // below.
                signatures = ctx.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatures = null;
            }

            String sigHashStr = null;
            // Only the first signature is hashed. With none, the hash stays null, and because
            // isEmpty(null) is true the next call tries again.
            if (null != signatures && signatures.length > 0) {
                byte[] sigBlob = signatures[0].toByteArray();
                try {
                    MessageDigest hash = MessageDigest.getInstance("SHA1");
                    if (null != hash) {
                        byte[] hashBuf = hash.digest(sigBlob);
                        StringBuilder hashBufStr = new StringBuilder();
                        for (byte b : hashBuf) {
                            // OR-ing 0x100 forces three hex digits so substring keeps two, with a
                            // leading zero: 0x0a becomes "10a" then "0a", and -1 becomes 0x1ff
                            // then "ff".
                            String hex = Integer.toHexString((b & 0xff) | 0x100);
                            hex = hex.substring(1, 3);
                            hashBufStr.append(hex);
                        }
                        sigHashStr = hashBufStr.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            signatureHash = sigHashStr;

        }
        String pkg = (String) packageName;
        String sigHash = (String) signatureHash;
        // Requires service to have been set to an OpenIdProxy first; otherwise the cast or remote
        // call fail.
        OpenIdProxy proxy = (OpenIdProxy) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String id;
        try {
            // The request is the interface token followed by package, hash and the "OUID" key, in
            // that order; FIRST_CALL_TRANSACTION picks the service's first method.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(pkg);
            data.writeString(sigHash);
            data.writeString("OUID");
            proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply before the string is
            // read.
            reply.readException();
            id = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply is normalised to "", so a completed call never returns null.
        return TextUtils.isEmpty(id) ? "" : id;
    }
}
