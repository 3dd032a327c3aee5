/*
 * Subclasses b3_2, implements r4_2, and passes the given i3_2 straight to the superclass
 * constructor.
 */
package proto.message;

import com.google.protobuf.b3_2;
import com.google.protobuf.i3_2;
import com.google.protobuf.r4_2;

public final class ProtoMessage extends b3_2 implements r4_2 {
  public ProtoMessage(i3_2 paramMessage) {
    super(paramMessage);
  }
}
