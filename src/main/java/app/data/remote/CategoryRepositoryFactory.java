/*
 * Provider that builds a new CategoryRepositoryImpl from a fresh CourseApi on each get call and
 * returns it typed as CategoryRepository.
 */
package app.data.remote;

import app.network.api.CourseApi;

import javax.inject.Provider;

public final class CategoryRepositoryFactory implements Provider<CategoryRepository> {
    public final Provider<CourseApi> apiProvider;

    public CategoryRepositoryFactory(Provider<CourseApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public CategoryRepository get() {
        return new CategoryRepositoryImpl(apiProvider.get());
    }
}
