/*
 * Callback receiving each key-value map fetched successfully from the server.
 */
package online.torranor;

import java.util.HashMap;

public interface OnlineConfigListener {

    void onConfigChanged(HashMap<String, String> map);

}
