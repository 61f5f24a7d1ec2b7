package decoding;

// Stand-in for Lottie's FloatParser.
public interface ChunkDecoder {
    Object multiplyByScale(scalars.Scalar scalar, float scale) throws scalars.ScalarException;
}
