// Stand-in for the XM camera SDK's MsgContent (vendor SDK, not served by any registry): the
// message payload type of SDK callbacks.
package com.lib;

public class MsgContent {
}
