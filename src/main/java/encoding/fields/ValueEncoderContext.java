/*
 * Sets out how typed values are written against a FieldDescriptor. Each method returns a context
 * so calls can be chained, and any of them may fail with IOException.
 */
package encoding.fields;

import java.io.IOException;

public interface ValueEncoderContext {
  ValueEncoderContext encode(FieldDescriptor paramFieldDescriptor, Object paramObject) throws IOException;
  
  ValueEncoderContext encodeBoolean(FieldDescriptor paramFieldDescriptor, boolean paramBoolean) throws IOException;
  
  ValueEncoderContext encodeDouble(FieldDescriptor paramFieldDescriptor, double paramDouble) throws IOException;
  
  ValueEncoderContext encodeInt(FieldDescriptor paramFieldDescriptor, int paramInt) throws IOException;
  
  ValueEncoderContext encodeLong(FieldDescriptor paramFieldDescriptor, long paramLong) throws IOException;
}
