/*
 * Protobuf-nano message holding a string at field 1 and repeated int64 values at field 2.
 * mergeFrom accepts both the unpacked and the packed form of field 2 and appends to any values
 * already held, while writeTo and computeSerializedSize use only the unpacked form. Unknown fields
 * are skipped while parsing.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class k extends MessageNano {
    public String adventure;
    public long[] beautiful;

    public k() { this.adventure(); }

    /**
     * Resets both fields to their defaults; a cachedSize of -1 marks the serialized size as not
     * yet computed.
     */
    public final void adventure() {
        this.adventure = "";
        this.beautiful = WireFormatNano.EMPTY_LONG_ARRAY;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.adventure.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, this.adventure);
        if (this.beautiful != null && this.beautiful.length > 0) {
            int lengthOfData = 0;
            for(int i = 0; i < this.beautiful.length; ++i) lengthOfData += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.beautiful[i]);
            size += lengthOfData;
            // Each unpacked element carries its own one-byte tag (16), so three values add 3 bytes
            // on top of their varint lengths.
            size += 1 * this.beautiful.length;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            if (tag == 0) return this;
            // Tags combine field number and wire type as field*8+type: 10 is field 1
            // length-delimited, 16 is field 2 varint, and 18 is field 2 packed.
            if (tag == 10) this.adventure = input.readString();
            else if (tag == 16) {
                // The current tag is already consumed and counted, so the loop reads a value and
                // then the next repeated tag, and the last value is read without a trailing tag.
                final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                final int valuesLength = this.beautiful == null ? 0 : this.beautiful.length;
                final long[] newValues = new long[valuesLength + arrayLength];
                if (valuesLength != 0) java.lang.System.arraycopy(this.beautiful, 0, newValues, 0, valuesLength);
                for (int i = valuesLength; i < newValues.length - 1; ++i) {
                    newValues[i] = input.readInt64();
                    input.readTag();
                }
                newValues[newValues.length - 1] = input.readInt64();
                this.beautiful = newValues;
            }
            else if (tag == 18) {
                // packed encoding: count the items first, then rewind and read them
                final int limit = input.pushLimit(input.readRawVarint32());
                final int startPosition = input.getPosition();
                int itemsCount;
                for(itemsCount = 0; input.getBytesUntilLimit() > 0; ++itemsCount) input.readInt64();
                input.rewindToPosition(startPosition);
                int valuesLength = this.beautiful == null ? 0 : this.beautiful.length;
                final long[] newValues = new long[valuesLength + itemsCount];
                if (valuesLength != 0) java.lang.System.arraycopy(this.beautiful, 0, newValues, 0, valuesLength);
                for (; valuesLength < newValues.length; ++valuesLength) newValues[valuesLength] = input.readInt64();
                this.beautiful = newValues;
                input.popLimit(limit);
            }
            else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
        }
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (!this.adventure.equals("")) output.writeString(1, this.adventure);
        if (this.beautiful != null && this.beautiful.length > 0) for(int i = 0; i < this.beautiful.length; ++i) output.writeInt64(2, this.beautiful[i]);
        super.writeTo(output);
    }
}
