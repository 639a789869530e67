// Stand-in for the policy service's report messages (policy.nano.ReportE): protobuf-javanano
// messages with the fields the callers set, serialized for real. Field numbers are this
// stand-in's own.
package policy.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ReportE {

    private ReportE() {
    }

    public static final class AddictionReportRequest extends MessageNano {
        public int ଠ;
        public String ର = "";
        public String କ = "";
        public String ଚ = "";
        public String ଣ = "";
        public String ଫ = "";
        public String ଲ = "";
        public String ଵ = "";
        public ExtraEntry[] ଷ = new ExtraEntry[0];
        public int ଡ;
        public int ୟ;
        public PlacementIdAdShowCntEntry[] ଗ = new PlacementIdAdShowCntEntry[0];
        public String ଘ = "";
        public String ନ = "";

        public static final class ExtraEntry extends MessageNano {
            public String ଠ = "";
            public String ର = "";

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                writeString(output, 1, ଠ);
                writeString(output, 2, ର);
            }

            @Override
            protected int computeSerializedSize() {
                return stringSize(1, ଠ) + stringSize(2, ର);
            }

            @Override
            public ExtraEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: return this;
                        case 10: ଠ = input.readString(); break;
                        case 18: ର = input.readString(); break;
                        default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                    }
                }
            }
        }

        public static final class PlacementIdAdShowCntEntry extends MessageNano {
            public String ଠ = "";
            public int ର;

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                writeString(output, 1, ଠ);
                if (ର != 0) output.writeInt32(2, ର);
            }

            @Override
            protected int computeSerializedSize() {
                return stringSize(1, ଠ) + (ର != 0 ? CodedOutputByteBufferNano.computeInt32Size(2, ର) : 0);
            }

            @Override
            public PlacementIdAdShowCntEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: return this;
                        case 10: ଠ = input.readString(); break;
                        case 16: ର = input.readInt32(); break;
                        default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ଠ != 0) output.writeInt32(1, ଠ);
            writeString(output, 2, ର);
            writeString(output, 3, କ);
            writeString(output, 4, ଚ);
            writeString(output, 5, ଣ);
            writeString(output, 6, ଫ);
            writeString(output, 7, ଲ);
            writeString(output, 8, ଵ);
            if (ଷ != null) {
                for (ExtraEntry element : ଷ) {
                    if (element != null) output.writeMessage(9, element);
                }
            }
            if (ଡ != 0) output.writeInt32(10, ଡ);
            if (ୟ != 0) output.writeInt32(11, ୟ);
            if (ଗ != null) {
                for (PlacementIdAdShowCntEntry element : ଗ) {
                    if (element != null) output.writeMessage(12, element);
                }
            }
            writeString(output, 13, ଘ);
            writeString(output, 14, ନ);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (ଠ != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, ଠ);
            size += stringSize(2, ର) + stringSize(3, କ) + stringSize(4, ଚ) + stringSize(5, ଣ)
                    + stringSize(6, ଫ) + stringSize(7, ଲ) + stringSize(8, ଵ);
            if (ଷ != null) {
                for (ExtraEntry element : ଷ) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(9, element);
                }
            }
            if (ଡ != 0) size += CodedOutputByteBufferNano.computeInt32Size(10, ଡ);
            if (ୟ != 0) size += CodedOutputByteBufferNano.computeInt32Size(11, ୟ);
            if (ଗ != null) {
                for (PlacementIdAdShowCntEntry element : ଗ) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(12, element);
                }
            }
            size += stringSize(13, ଘ) + stringSize(14, ନ);
            return size;
        }

        @Override
        public AddictionReportRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: ଠ = input.readInt32(); break;
                    case 18: ର = input.readString(); break;
                    case 26: କ = input.readString(); break;
                    case 34: ଚ = input.readString(); break;
                    case 42: ଣ = input.readString(); break;
                    case 50: ଫ = input.readString(); break;
                    case 58: ଲ = input.readString(); break;
                    case 66: ଵ = input.readString(); break;
                    case 74: {
                        ExtraEntry element = new ExtraEntry();
                        input.readMessage(element);
                        ExtraEntry[] grown = new ExtraEntry[ଷ == null ? 1 : ଷ.length + 1];
                        if (ଷ != null) System.arraycopy(ଷ, 0, grown, 0, ଷ.length);
                        grown[grown.length - 1] = element;
                        ଷ = grown;
                        break;
                    }
                    case 80: ଡ = input.readInt32(); break;
                    case 88: ୟ = input.readInt32(); break;
                    case 98: {
                        PlacementIdAdShowCntEntry element = new PlacementIdAdShowCntEntry();
                        input.readMessage(element);
                        PlacementIdAdShowCntEntry[] grown =
                                new PlacementIdAdShowCntEntry[ଗ == null ? 1 : ଗ.length + 1];
                        if (ଗ != null) System.arraycopy(ଗ, 0, grown, 0, ଗ.length);
                        grown[grown.length - 1] = element;
                        ଗ = grown;
                        break;
                    }
                    case 106: ଘ = input.readString(); break;
                    case 114: ନ = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** No caller reads a field of it; a non-null response means the report was taken. */
    public static final class AddictionReportResponse extends MessageNano {
        @Override
        public AddictionReportResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    private static void writeString(CodedOutputByteBufferNano output, int field, String value) throws IOException {
        if (value != null && !value.isEmpty()) output.writeString(field, value);
    }

    private static int stringSize(int field, String value) {
        return value != null && !value.isEmpty() ? CodedOutputByteBufferNano.computeStringSize(field, value) : 0;
    }
}
