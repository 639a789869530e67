// Stand-in for the ad SDK's (com.lbe.uniads) real-time-bidding messages; callers only name
// RTBRequest as a parameter type.
package com.lbe.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RTBProto {

    private RTBProto() {
    }

    public static final class RTBRequest extends MessageNano {
        @Override
        public RTBRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
