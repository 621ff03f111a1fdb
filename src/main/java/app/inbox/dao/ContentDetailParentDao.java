package app.inbox.dao;

import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import java.util.List;

public abstract class ContentDetailParentDao {
   public abstract void deleteAll();

   public abstract void deleteById(Long id);

   public abstract List<ContentDetail> getAll();

   public abstract ContentDetailParent getById(Long id);

   // saves a draft (or replaces the one with its id)
   public abstract void insert(ContentDetailParent parent);
}
