// Stand-in for pjsua2's StringVector: a list of strings (here, proxy URIs).
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class StringVector extends ArrayList<String> {
}
