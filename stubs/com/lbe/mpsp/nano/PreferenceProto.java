// Stand-in for the lbe multi-process preference SDK's (com.lbe.mpsp) messages: protobuf-javanano
// messages with the fields and setters the callers use, serialized for real. A PreferenceItem's
// value is one of several kinds; its field number is the item's type code (11 boolean, 12 int,
// 13 long, 14 double, 15 string, 16 bytes, 17 float, 31 TimeInterval, 32 StringArray,
// 33 IntArray). The other field numbers are this stand-in's own.
package com.lbe.mpsp.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Serializes and parses preference records as protobuf-javanano messages: a PreferenceStorage
 * writes a long as field 1 and each non-null PreferenceItem as a nested message in repeated field
 * 2. A PreferenceItem holds one value at a time, so each typed setter replaces the value and field
 * number left by an earlier one, and mergeFrom routes every value tag back through those setters.
 * A repeated TimeInterval, StringArray or IntArray tag merges into the item's existing message
 * only when the current value is already of that kind. Plain fields left at empty, 0 or false are
 * not written, while a set value is written even when zero. Unknown tags are skipped, and repeated
 * fields grow by one array slot per tag read.
 */
public final class PreferenceProto {

    private PreferenceProto() {
    }

    public static final class PreferenceItem extends MessageNano {
        public String କ = "";
        public int ଚ;
        public boolean ଣ;
        public String ଫ = "";
        private int valueField;
        private Object value;

        public static PreferenceItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PreferenceItem(), data);
        }

        /** The value the typed setter stored (Boolean, Integer, Long, Double, String, byte[], Float or a message). */
        public Object getValue() {
            return value;
        }

        private PreferenceItem setValue(int field, Object newValue) {
            if (newValue == null) throw new NullPointerException();
            valueField = field;
            value = newValue;
            return this;
        }

        public PreferenceItem ଞମ(boolean v) {
            return setValue(11, v);
        }

        public PreferenceItem ଵଷ(int v) {
            return setValue(12, v);
        }

        public PreferenceItem ଥଗ(long v) {
            return setValue(13, v);
        }

        public PreferenceItem ଦଙ(double v) {
            return setValue(14, v);
        }

        public PreferenceItem ଗଣ(String v) {
            return setValue(15, v);
        }

        public PreferenceItem ଫଢ(byte[] v) {
            return setValue(16, v);
        }

        public PreferenceItem ହଧ(float v) {
            return setValue(17, v);
        }

        public PreferenceItem ଶଭ(TimeInterval v) {
            return setValue(31, v);
        }

        public PreferenceItem କଚ(StringArray v) {
            return setValue(32, v);
        }

        public PreferenceItem ଡଙ(IntArray v) {
            return setValue(33, v);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (କ != null && !କ.isEmpty()) output.writeString(1, କ);
            if (ଚ != 0) output.writeInt32(2, ଚ);
            if (ଣ) output.writeBool(3, ଣ);
            if (ଫ != null && !ଫ.isEmpty()) output.writeString(4, ଫ);
            switch (valueField) {
                case 11: output.writeBool(11, (Boolean) value); break;
                case 12: output.writeInt32(12, (Integer) value); break;
                case 13: output.writeInt64(13, (Long) value); break;
                case 14: output.writeDouble(14, (Double) value); break;
                case 15: output.writeString(15, (String) value); break;
                case 16: output.writeBytes(16, (byte[]) value); break;
                case 17: output.writeFloat(17, (Float) value); break;
                case 31: case 32: case 33: output.writeMessage(valueField, (MessageNano) value); break;
                default: break;
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (କ != null && !କ.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, କ);
            if (ଚ != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, ଚ);
            if (ଣ) size += CodedOutputByteBufferNano.computeBoolSize(3, ଣ);
            if (ଫ != null && !ଫ.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, ଫ);
            switch (valueField) {
                case 11: size += CodedOutputByteBufferNano.computeBoolSize(11, (Boolean) value); break;
                case 12: size += CodedOutputByteBufferNano.computeInt32Size(12, (Integer) value); break;
                case 13: size += CodedOutputByteBufferNano.computeInt64Size(13, (Long) value); break;
                case 14: size += CodedOutputByteBufferNano.computeDoubleSize(14, (Double) value); break;
                case 15: size += CodedOutputByteBufferNano.computeStringSize(15, (String) value); break;
                case 16: size += CodedOutputByteBufferNano.computeBytesSize(16, (byte[]) value); break;
                case 17: size += CodedOutputByteBufferNano.computeFloatSize(17, (Float) value); break;
                case 31: case 32: case 33:
                    size += CodedOutputByteBufferNano.computeMessageSize(valueField, (MessageNano) value);
                    break;
                default: break;
            }
            return size;
        }

        @Override
        public PreferenceItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: କ = input.readString(); break;
                    case 16: ଚ = input.readInt32(); break;
                    case 24: ଣ = input.readBool(); break;
                    case 34: ଫ = input.readString(); break;
                    case 88: ଞମ(input.readBool()); break;
                    case 96: ଵଷ(input.readInt32()); break;
                    case 104: ଥଗ(input.readInt64()); break;
                    case 113: ଦଙ(input.readDouble()); break;
                    case 122: ଗଣ(input.readString()); break;
                    case 130: ଫଢ(input.readBytes()); break;
                    case 141: ହଧ(input.readFloat()); break;
                    case 250: {
                        TimeInterval v = valueField == 31 ? (TimeInterval) value : new TimeInterval();
                        input.readMessage(v);
                        ଶଭ(v);
                        break;
                    }
                    case 258: {
                        StringArray v = valueField == 32 ? (StringArray) value : new StringArray();
                        input.readMessage(v);
                        କଚ(v);
                        break;
                    }
                    case 266: {
                        IntArray v = valueField == 33 ? (IntArray) value : new IntArray();
                        input.readMessage(v);
                        ଡଙ(v);
                        break;
                    }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class PreferenceStorage extends MessageNano {
        public long ଠ;
        public PreferenceItem[] ର = new PreferenceItem[0];

        public static PreferenceStorage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PreferenceStorage(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ଠ != 0L) output.writeInt64(1, ଠ);
            if (ର != null) {
                for (PreferenceItem element : ର) {
                    if (element != null) output.writeMessage(2, element);
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (ଠ != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, ଠ);
            if (ର != null) {
                for (PreferenceItem element : ର) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
            return size;
        }

        @Override
        public PreferenceStorage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: ଠ = input.readInt64(); break;
                    case 18: {
                        PreferenceItem element = new PreferenceItem();
                        input.readMessage(element);
                        PreferenceItem[] grown = new PreferenceItem[ର == null ? 1 : ର.length + 1];
                        if (ର != null) System.arraycopy(ର, 0, grown, 0, ର.length);
                        grown[grown.length - 1] = element;
                        ର = grown;
                        break;
                    }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class StringArray extends MessageNano {
        public String[] ଠ = WireFormatNano.EMPTY_STRING_ARRAY;

        public static StringArray parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StringArray(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ଠ != null) {
                for (String element : ଠ) {
                    if (element != null) output.writeString(1, element);
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (ଠ != null) {
                for (String element : ଠ) {
                    if (element != null) size += CodedOutputByteBufferNano.computeStringSize(1, element);
                }
            }
            return size;
        }

        @Override
        public StringArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        String[] grown = new String[ଠ == null ? 1 : ଠ.length + 1];
                        if (ଠ != null) System.arraycopy(ଠ, 0, grown, 0, ଠ.length);
                        grown[grown.length - 1] = input.readString();
                        ଠ = grown;
                        break;
                    }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** No caller reads or sets its content. */
    public static final class IntArray extends MessageNano {
        @Override
        public IntArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** No caller reads or sets its content. */
    public static final class TimeInterval extends MessageNano {
        @Override
        public TimeInterval mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
