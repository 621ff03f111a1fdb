/*
 * A subclass whose generic parameter lets Gson recover the ContentDetail type at runtime.
 */
package app.storage.content;

import com.google.gson.reflect.TypeToken;
import com.velverex.data.model.content.ContentDetail;

public class ContentDetailTypeToken extends TypeToken<ContentDetail> {
}
