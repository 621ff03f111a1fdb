/*
 * Turns ContentDetail JSON back into objects with one static Gson, the same one the insert adapter
 * writes with; a type token supplies the target type on each call.
 */
package app.storage.content;

import com.google.gson.Gson;
import com.velverex.data.model.content.ContentDetail;

import java.lang.reflect.Type;

public abstract class ContentDetailConverter {
   public static Gson gson = new Gson();

   public static ContentDetail fromJson(String json) {
      Type type = new ContentDetailTypeToken().getType();
      return gson.fromJson(json, type);
   }
}
