package app.network.api;

import v.p1;
import v.y0;

public interface UploadApi {

	@y.a2.l_2
	@y.a2.o_2("content/upload/{channelId}")
	q.a.m_2<p1> uploadContentRx(@y.a2.s_2("channelId") Long channelId,
								@y.a2.q_2 y0.a part);

	@y.a2.l_2
	@y.a2.o_2("content/upload/{channelId}")
	y.h<p1> uploadContent(@y.a2.s_2("channelId") Long channelId,
						  @y.a2.q_2 y0.a part);

}
