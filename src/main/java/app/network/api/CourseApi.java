package app.network.api;

import com.velverex.data.model.SubCategory;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.course.Course;
import com.velverex.data.model.course.CourseContentMapping;
import com.velverex.data.model.course.CourseIntroContent;

import java.util.List;

import v.p1;

public interface CourseApi {

	@y.a2.f("courseService/v/1/creator/course/list")
	y.h<List<Course>> getCourseList(@y.a2.t_2("languageId") int languageId,
									@y.a2.t_2("userId") Long userId,
									@y.a2.t_2("courseId") Long courseId);

	@y.a2.f("courseService/v/1/creator/course/list")
	y.h<List<Course>> getCoursePage(@y.a2.t_2("languageId") int languageId,
									@y.a2.t_2("userId") Long userId,
									@y.a2.t_2("limit") int limit,
									@y.a2.t_2("offset") int offset);

	@y.a2.f("courseService/v/1/creator/course/intro")
	y.h<CourseIntroContent> getCourseIntro(@y.a2.t_2("courseId") Long courseId);

	@y.a2.f("tagService/v/1/subcategory/all")
	y.h<List<SubCategory>> getSubCategories(@y.a2.t_2("languageId") Integer languageId);

	@y.a2.o_2("courseService/v/1/creator/course/intro/add")
	q.a.m_2<p1> addCourseIntro(@y.a2.a CourseIntroContent introContent);

	@y.a2.o_2("courseService/v/1/creator/course/content/add")
	q.a.m_2<p1> addCourseContent(@y.a2.a CourseContentMapping courseContentMapping);

	@y.a2.o_2("courseService/v/1/course/add")
	y.h<Course> addCourse(@y.a2.a Course course);

	@y.a2.f("courseService/v/1/creator/course/content/list")
	y.h<List<ContentDetail>> getCourseContents(@y.a2.t_2("courseId") Long courseId,
											   @y.a2.t_2("limit") int limit,
											   @y.a2.t_2("offset") int offset);

}
