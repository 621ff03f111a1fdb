/*
 * Declares Retrofit endpoints for creator courses: listing courses, intros and lectures, reading
 * subcategories, and adding courses, intros and content. Listing either selects by course id or
 * pages with limit and offset. The intro and content additions return an RxJava Single, which
 * sends its request only when subscribed.
 */
package app.network.api;

import com.velverex.data.model.SubCategory;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.course.Course;
import com.velverex.data.model.course.CourseContentMapping;
import com.velverex.data.model.course.CourseIntroContent;

import java.util.List;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CourseApi {

	/**
	 * Shares its path with getCourses but selects by courseId; a null userId or courseId is left
	 * out of the query.
	 */
	@GET("courseService/v/1/creator/course/list")
	Call<List<Course>> getCourseList(@Query("languageId") int languageId,
									@Query("userId") Long userId,
									@Query("courseId") Long courseId);

	/**
	 * Pages with limit and offset, which are primitive ints and so are always sent.
	 */
	@GET("courseService/v/1/creator/course/list")
	Call<List<Course>> getCourses(@Query("languageId") int languageId,
									@Query("userId") Long userId,
									@Query("limit") int limit,
									@Query("offset") int offset);

	@GET("courseService/v/1/creator/course/intro")
	Call<CourseIntroContent> fetchCourseIntro(@Query("courseId") Long courseId);

	@GET("tagService/v/1/subcategory/all")
	Call<List<SubCategory>> getSubCategories(@Query("languageId") Integer languageId);

	@POST("courseService/v/1/creator/course/intro/add")
	Single<ResponseBody> addCourseIntro(@Body CourseIntroContent introContent);

	@POST("courseService/v/1/creator/course/content/add")
	Single<ResponseBody> addCourseContent(@Body CourseContentMapping courseContentMapping);

	@POST("courseService/v/1/course/add")
	Call<Course> addNewCourse(@Body Course course);

	/**
	 * Lecture paging uses the same limit and offset scheme as getCourses.
	 */
	@GET("courseService/v/1/creator/course/content/list")
	Call<List<ContentDetail>> fetchCourseLectures(@Query("courseId") Long courseId,
											   @Query("limit") int limit,
											   @Query("offset") int offset);

}
