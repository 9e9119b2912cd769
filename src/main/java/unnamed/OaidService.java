/*
 * Binder interface whose Stub.asInterface turns an IBinder into an OaidService. A null binder
 * yields null, an in-process object that implements this interface is returned as is, and anything
 * else is wrapped in a Proxy that only hands back the binder it holds.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 定义Oaid获取服务接口
 */
public interface OaidService extends IInterface {
    abstract class Stub extends Binder implements OaidService {
        public static OaidService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService");
            // A local object of some other interface type also falls back to a Proxy, so the cast
            // below only runs on a matching object.
            if ((iInterface == null) || (!(iInterface instanceof OaidService))) {
                return new Proxy(obj);
            }
            return (OaidService) iInterface;
        }

        public static class Proxy implements OaidService {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

        }
    }
}
