package f4;

// Stand-in for Glide's ResourceTranscoder.
public interface a_2 {
    app.ads.RecyclableResource l(app.ads.RecyclableResource resource, t3.LoadOptions options);
}
