/*
 * Stand-in for easyble's RequestBuilderFactory (BLE library, not served here).
 */
package cn.wandersnail.ble;

import cn.wandersnail.ble.callback.ReadCharacteristicCallback;
import cn.wandersnail.ble.callback.RequestCallback;
import cn.wandersnail.ble.callback.WriteCharacteristicCallback;

import java.util.UUID;

public class RequestBuilderFactory {

    public RequestBuilder<ReadCharacteristicCallback> getReadCharacteristicBuilder(UUID service, UUID characteristic) {
        return new RequestBuilder<>(RequestType.READ_CHARACTERISTIC, service, characteristic, null);
    }

    public RequestBuilder<WriteCharacteristicCallback> getWriteCharacteristicBuilder(UUID service, UUID characteristic,
                                                                                     byte[] value) {
        return new RequestBuilder<>(RequestType.WRITE_CHARACTERISTIC, service, characteristic, value);
    }

    public RequestBuilder<RequestCallback> getSetNotificationBuilder(UUID service, UUID characteristic, boolean enable) {
        return new RequestBuilder<>(RequestType.SET_NOTIFICATION, service, characteristic, new byte[]{(byte) (enable ? 1 : 0)});
    }

    public RequestBuilder<RequestCallback> getSetIndicationBuilder(UUID service, UUID characteristic, boolean enable) {
        return new RequestBuilder<>(RequestType.SET_INDICATION, service, characteristic, new byte[]{(byte) (enable ? 1 : 0)});
    }

    public RequestBuilder<RequestCallback> getChangeMtuBuilder(int mtu) {
        return new RequestBuilder<>(RequestType.CHANGE_MTU, null, null, new byte[]{(byte) (mtu >> 8), (byte) mtu});
    }
}
