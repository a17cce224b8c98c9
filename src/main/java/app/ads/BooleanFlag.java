package app.ads;

import app.util.StringDecoder;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BooleanFlag)) {
            return false;
        } else {
            BooleanFlag other = (BooleanFlag)obj;

            return this.enabled == other.enabled;
        }
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {

        StringBuilder sb = new StringBuilder();

        byte[] a = new byte[] {};
        byte[] b = new byte[] {};
        String s = StringDecoder.decode(b, a);

        sb.append(s).append(this.enabled).append(')');
        return sb.toString();
    }
}
