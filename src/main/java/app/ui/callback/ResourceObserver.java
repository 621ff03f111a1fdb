package app.ui.callback;

import androidx.lifecycle.Observer;

import com.velverex.data.model.Resource;
import com.velverex.data.model.Status;

public abstract class ResourceObserver<T> implements Observer {

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object object) {
        Resource<T> resource = (Resource<T>) object;
        if(resource.getStatus().equals(Status.SUCCESS))
            onSuccess(resource.getData());
        else onError(resource.getData(), resource.getMessage());
    }

    /**
     * will override this for
     * receiving and consuming
     * the data of a successful resource.
     */
    public abstract void onSuccess(T data);

    /**
     * will override too, for
     * handling errors;
     */
    public abstract void onError(T data, String message);

}
