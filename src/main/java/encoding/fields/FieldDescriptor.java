/*
 * Identifies an encoded field by its name plus a map of properties, and compares, hashes and
 * prints instances by both parts. of builds a descriptor with an empty map, so descriptors made by
 * of with the same name are equal.
 */
package encoding.fields;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  
  public final Map properties;
  
  public FieldDescriptor(String paramString, Map paramMap) {
    this.name = paramString;
    this.properties = paramMap;
  }
  
  public static FieldDescriptor of(String paramString) {
    return new FieldDescriptor(paramString, Collections.emptyMap());
  }
  
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof FieldDescriptor))
      return false; 
    if (!this.name.equals(((FieldDescriptor)paramObject).name) || !this.properties.equals(((FieldDescriptor)paramObject).properties))
      return false; 
    return true;
  }
  
  public final int hashCode() {
    // Combines the two hashes as name * 31 + properties, consistent with equals, which compares
    // exactly these two fields.
    return this.name.hashCode() * 31 + this.properties.hashCode();
  }
  
  public final String toString() {
    String str = this.name;
    StringBuilder stringBuilder = new StringBuilder(str.length() + 24);
    stringBuilder.append("FieldDescriptor{name=");
    stringBuilder.append(str);
    stringBuilder.append(", properties=");
    // Prints only the property values, not their keys.
    stringBuilder.append(this.properties.values());
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
