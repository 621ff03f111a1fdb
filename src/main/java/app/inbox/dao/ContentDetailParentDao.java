package app.inbox.dao;

import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import java.util.List;

public abstract class ContentDetailParentDao {
   public abstract void deleteAll();

   public abstract void deleteById(Long id);

   public abstract List<ContentDetail> getAll();

   public abstract ContentDetailParent getById(Long id);
}
