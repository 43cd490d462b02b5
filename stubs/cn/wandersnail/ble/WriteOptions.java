/*
 * Stand-in for easyble's WriteOptions (BLE library, not served here): how data is written in
 * packages.
 */
package cn.wandersnail.ble;

public class WriteOptions {

    private final int packageWriteDelayMillis;
    private final int requestWriteDelayMillis;
    private final int packageSize;
    private final boolean waitWriteResult;
    private final int writeType;

    private WriteOptions(Builder builder) {
        packageWriteDelayMillis = builder.packageWriteDelayMillis;
        requestWriteDelayMillis = builder.requestWriteDelayMillis;
        packageSize = builder.packageSize;
        waitWriteResult = builder.waitWriteResult;
        writeType = builder.writeType;
    }

    public int getPackageWriteDelayMillis() {
        return packageWriteDelayMillis;
    }

    public int getRequestWriteDelayMillis() {
        return requestWriteDelayMillis;
    }

    public int getPackageSize() {
        return packageSize;
    }

    public boolean isWaitWriteResult() {
        return waitWriteResult;
    }

    public int getWriteType() {
        return writeType;
    }

    public static class Builder {

        private int packageWriteDelayMillis;
        private int requestWriteDelayMillis = -1;
        private int packageSize = 20;
        private boolean waitWriteResult = true;
        private int writeType = 2;

        public Builder setPackageWriteDelayMillis(int millis) {
            packageWriteDelayMillis = millis;
            return this;
        }

        public Builder setRequestWriteDelayMillis(int millis) {
            requestWriteDelayMillis = millis;
            return this;
        }

        public Builder setPackageSize(int size) {
            packageSize = size;
            return this;
        }

        public Builder setWaitWriteResult(boolean wait) {
            waitWriteResult = wait;
            return this;
        }

        public Builder setWriteType(int type) {
            writeType = type;
            return this;
        }

        public WriteOptions build() {
            return new WriteOptions(this);
        }
    }
}
