// Stand-in for the ad SDK's (com.lbe.uniads) configuration messages: protobuf-javanano messages
// with the fields the callers set, serialized for real. Field numbers are this stand-in's own.
package com.lbe.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages nest as a tree: a configuration holds provider params and pages, a page holds
 * placements, and a placement holds a base placement and splash params. In every message, writeTo
 * and computeSerializedSize test the same conditions, so they stay in step: zero numbers, empty
 * strings and null sub-messages are left out, as are null array entries. mergeFrom reads tags
 * until tag 0 and skips unknown fields; repeated entries are appended one at a time, each growing
 * its array by one. The provider kind and the splash kind are private, set only through setters
 * that reject null, and a later provider kind replaces an earlier one.
 */
public final class UniAdsProto {

    private UniAdsProto() {
    }

    public static final class BaseAdsPlacement extends MessageNano {
        public int ଠ;
        public String ର = "";
        public int ଚ;
        public int ଣ;
        public int କ;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ଠ != 0) output.writeInt32(1, ଠ);
            if (ର != null && !ର.isEmpty()) output.writeString(2, ର);
            if (ଚ != 0) output.writeInt32(3, ଚ);
            if (ଣ != 0) output.writeInt32(4, ଣ);
            if (କ != 0) output.writeInt32(5, କ);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (ଠ != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, ଠ);
            if (ର != null && !ର.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, ର);
            if (ଚ != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, ଚ);
            if (ଣ != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, ଣ);
            if (କ != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, କ);
            return size;
        }

        @Override
        public BaseAdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: ଠ = input.readInt32(); break;
                    case 18: ର = input.readString(); break;
                    case 24: ଚ = input.readInt32(); break;
                    case 32: ଣ = input.readInt32(); break;
                    case 40: କ = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class TTExpressParams extends MessageNano {
        public boolean ଠ;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ଠ) output.writeBool(1, ଠ);
        }

        @Override
        protected int computeSerializedSize() {
            return ଠ ? CodedOutputByteBufferNano.computeBoolSize(1, ଠ) : 0;
        }

        @Override
        public TTExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: ଠ = input.readBool(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** No caller sets a field of it. */
    public static final class GDTSplashParams extends MessageNano {
        @Override
        public GDTSplashParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    public static final class SplashParams extends MessageNano {
        public TTExpressParams ଠ;
        public GDTSplashParams ର;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ଠ != null) output.writeMessage(1, ଠ);
            if (ର != null) output.writeMessage(2, ର);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (ଠ != null) size += CodedOutputByteBufferNano.computeMessageSize(1, ଠ);
            if (ର != null) size += CodedOutputByteBufferNano.computeMessageSize(2, ର);
            return size;
        }

        @Override
        public SplashParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10:
                        if (ଠ == null) ଠ = new TTExpressParams();
                        input.readMessage(ଠ);
                        break;
                    case 18:
                        if (ର == null) ର = new GDTSplashParams();
                        input.readMessage(ର);
                        break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class AdsPlacement extends MessageNano {
        public BaseAdsPlacement କ;
        /** One of the placement kinds; only the splash kind is set by callers. */
        private SplashParams splashParams;

        public AdsPlacement ଞମ(SplashParams value) {
            if (value == null) throw new NullPointerException();
            splashParams = value;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (କ != null) output.writeMessage(1, କ);
            if (splashParams != null) output.writeMessage(2, splashParams);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (କ != null) size += CodedOutputByteBufferNano.computeMessageSize(1, କ);
            if (splashParams != null) size += CodedOutputByteBufferNano.computeMessageSize(2, splashParams);
            return size;
        }

        @Override
        public AdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10:
                        if (କ == null) କ = new BaseAdsPlacement();
                        input.readMessage(କ);
                        break;
                    case 18:
                        if (splashParams == null) splashParams = new SplashParams();
                        input.readMessage(splashParams);
                        break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class AdsPage extends MessageNano {
        public int କ;
        public String ଠ = "";
        public int ର;
        public AdsPlacement[] ଚ = new AdsPlacement[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (କ != 0) output.writeInt32(1, କ);
            if (ଠ != null && !ଠ.isEmpty()) output.writeString(2, ଠ);
            if (ର != 0) output.writeInt32(3, ର);
            if (ଚ != null) {
                for (AdsPlacement element : ଚ) {
                    if (element != null) output.writeMessage(4, element);
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (କ != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, କ);
            if (ଠ != null && !ଠ.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, ଠ);
            if (ର != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, ର);
            if (ଚ != null) {
                for (AdsPlacement element : ଚ) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
            return size;
        }

        @Override
        public AdsPage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: କ = input.readInt32(); break;
                    case 18: ଠ = input.readString(); break;
                    case 24: ର = input.readInt32(); break;
                    case 34: {
                        AdsPlacement element = new AdsPlacement();
                        input.readMessage(element);
                        ଚ = append(ଚ, element, new AdsPlacement[ଚ == null ? 1 : ଚ.length + 1]);
                        break;
                    }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class TTProviderParams extends MessageNano {
        public int[] ଚ = WireFormatNano.EMPTY_INT_ARRAY;
        public int ଲ;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ଚ != null) {
                for (int element : ଚ) output.writeInt32(1, element);
            }
            if (ଲ != 0) output.writeInt32(2, ଲ);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (ଚ != null) {
                for (int element : ଚ) size += CodedOutputByteBufferNano.computeInt32Size(1, element);
            }
            if (ଲ != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, ଲ);
            return size;
        }

        @Override
        public TTProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: {
                        int[] grown = new int[ଚ == null ? 1 : ଚ.length + 1];
                        if (ଚ != null) System.arraycopy(ଚ, 0, grown, 0, ଚ.length);
                        grown[grown.length - 1] = input.readInt32();
                        ଚ = grown;
                        break;
                    }
                    case 16: ଲ = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class UMengProviderParams extends MessageNano {
        public String ର = "";
        public String ଠ = "";

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ର != null && !ର.isEmpty()) output.writeString(1, ର);
            if (ଠ != null && !ଠ.isEmpty()) output.writeString(2, ଠ);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (ର != null && !ର.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, ର);
            if (ଠ != null && !ଠ.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, ଠ);
            return size;
        }

        @Override
        public UMengProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: ର = input.readString(); break;
                    case 18: ଠ = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class AdsCacheParams extends MessageNano {
        public int ଠ;
        public int ର;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ଠ != 0) output.writeInt32(1, ଠ);
            if (ର != 0) output.writeInt32(2, ର);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (ଠ != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, ଠ);
            if (ର != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, ର);
            return size;
        }

        @Override
        public AdsCacheParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: ଠ = input.readInt32(); break;
                    case 16: ର = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class AdsProviderParams extends MessageNano {
        public int କ;
        public String ଚ = "";
        public AdsCacheParams[] ଣ = new AdsCacheParams[0];
        /** One of the provider kinds, set by କଛ or ଙମ; a later set replaces an earlier one. */
        private MessageNano providerParams;
        private int providerField;

        public AdsProviderParams କଛ(TTProviderParams value) {
            if (value == null) throw new NullPointerException();
            providerParams = value;
            providerField = 4;
            return this;
        }

        public AdsProviderParams ଙମ(UMengProviderParams value) {
            if (value == null) throw new NullPointerException();
            providerParams = value;
            providerField = 5;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (କ != 0) output.writeInt32(1, କ);
            if (ଚ != null && !ଚ.isEmpty()) output.writeString(2, ଚ);
            if (ଣ != null) {
                for (AdsCacheParams element : ଣ) {
                    if (element != null) output.writeMessage(3, element);
                }
            }
            if (providerParams != null) output.writeMessage(providerField, providerParams);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (କ != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, କ);
            if (ଚ != null && !ଚ.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, ଚ);
            if (ଣ != null) {
                for (AdsCacheParams element : ଣ) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
            if (providerParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(providerField, providerParams);
            }
            return size;
        }

        @Override
        public AdsProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: କ = input.readInt32(); break;
                    case 18: ଚ = input.readString(); break;
                    case 26: {
                        AdsCacheParams element = new AdsCacheParams();
                        input.readMessage(element);
                        ଣ = append(ଣ, element, new AdsCacheParams[ଣ == null ? 1 : ଣ.length + 1]);
                        break;
                    }
                    case 34: {
                        TTProviderParams value = providerField == 4
                                ? (TTProviderParams) providerParams : new TTProviderParams();
                        input.readMessage(value);
                        କଛ(value);
                        break;
                    }
                    case 42: {
                        UMengProviderParams value = providerField == 5
                                ? (UMengProviderParams) providerParams : new UMengProviderParams();
                        input.readMessage(value);
                        ଙମ(value);
                        break;
                    }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class AdsConfiguration extends MessageNano {
        public int ର;
        public long ଠ;
        public String କ = "";
        public AdsProviderParams[] ଚ = new AdsProviderParams[0];
        public AdsPage[] ଣ = new AdsPage[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ର != 0) output.writeInt32(1, ର);
            if (ଠ != 0L) output.writeInt64(2, ଠ);
            if (କ != null && !କ.isEmpty()) output.writeString(3, କ);
            if (ଚ != null) {
                for (AdsProviderParams element : ଚ) {
                    if (element != null) output.writeMessage(4, element);
                }
            }
            if (ଣ != null) {
                for (AdsPage element : ଣ) {
                    if (element != null) output.writeMessage(5, element);
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (ର != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, ର);
            if (ଠ != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, ଠ);
            if (କ != null && !କ.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, କ);
            if (ଚ != null) {
                for (AdsProviderParams element : ଚ) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
            if (ଣ != null) {
                for (AdsPage element : ଣ) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
            return size;
        }

        @Override
        public AdsConfiguration mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: ର = input.readInt32(); break;
                    case 16: ଠ = input.readInt64(); break;
                    case 26: କ = input.readString(); break;
                    case 34: {
                        AdsProviderParams element = new AdsProviderParams();
                        input.readMessage(element);
                        ଚ = append(ଚ, element, new AdsProviderParams[ଚ == null ? 1 : ଚ.length + 1]);
                        break;
                    }
                    case 42: {
                        AdsPage element = new AdsPage();
                        input.readMessage(element);
                        ଣ = append(ଣ, element, new AdsPage[ଣ == null ? 1 : ଣ.length + 1]);
                        break;
                    }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** Copies array into grown (one longer) and puts element last. */
    private static <T> T[] append(T[] array, T element, T[] grown) {
        if (array != null) System.arraycopy(array, 0, grown, 0, array.length);
        grown[grown.length - 1] = element;
        return grown;
    }
}
