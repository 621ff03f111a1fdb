package app.data.remote;

import app.network.api.CourseApi;

// The category and course repository the component builds for StubApi.
public class CategoryRepositoryImpl extends CategoryRepository {

    public CategoryRepositoryImpl(CourseApi api) {
        super(api);
    }
}
