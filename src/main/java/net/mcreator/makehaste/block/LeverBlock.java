/*
 * Defines a block whose shape and one state-derived int depend on an integer BLOCKSTATE (0 to 2)
 * and a FACING direction, with WATERLOGGED tied to Fluids.f_76193_. Placement, scheduled ticks,
 * player destruction, projectile hits and right-clicks each call a procedure class with the
 * block's integer x, y, z, and, except on destruction, its state. The right-click procedure's
 * InteractionResult becomes the interaction's result. Each placed block gets a LeverBlockEntity,
 * which also answers menu lookups and block events.
 */
package net.mcreator.makehaste.block;

import net.mcreator.makehaste.block.entity.LeverBlockEntity;
import net.mcreator.makehaste.procedures.LeverBlockAddedProcedure;
import net.mcreator.makehaste.procedures.LeverBlockDestroyedByPlayerProcedure;
import net.mcreator.makehaste.procedures.LeverOnBlockRightClickedProcedure;
import net.mcreator.makehaste.procedures.LeverOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LeverBlock extends Block implements SimpleWaterloggedBlock, EntityBlock {

    /**
     * Values 0, 1 and 2 are expected; m_5940_ checks only 1 and 2, so 0 and anything else fall
     * through to the default shapes.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public LeverBlock() {
        // The lambda gives 3 when BLOCKSTATE is 1 and 0 otherwise, since the ==2 branch and the
        // final fallback both yield 0. For example, BLOCKSTATE 2 gives 0, as does 0. The m_60924_
        // lambda returns false for every state, reader and position.
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(-1f, 3600000f).m_60953_(s -> {
            return (s.m_61143_(BLOCKSTATE) == 1) ? 3 : (s.m_61143_(BLOCKSTATE) == 2) ? 0 : 0;
        }).m_60955_().m_60977_().m_60924_((bs, br, bp) -> {
            return false;
        }));
        // BLOCKSTATE is not set here, so the default state keeps the state definition's own value
        // for it.
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false).m_61124_(WATERLOGGED, false));
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return state.m_60819_().m_76178_();
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // The same 0 for every state and position.
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Unlike m_5940_, this ignores the state and returns one shared Shapes value for all of
        // them.
        return Shapes.m_83040_();
    }

    /**
     * Picks one of three nine-box sets by BLOCKSTATE, then one of four placements by FACING; box
     * coordinates run 0 to 16 on each axis. The plate hugs the z=16 side for NORTH, x=0 for EAST,
     * x=16 for WEST and z=0 otherwise. Within a set, the four FACING cases hold the same boxes
     * rotated about the vertical axis.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // In state 1 the inner crossbar sits at y 3.5 to 4.5 with two posts running from y 4.5 up
        // to 8.
        if ((state.m_61143_(BLOCKSTATE) == 1)) {
            return switch (state.m_61143_(FACING)) {
                case NORTH ->
                        Shapes.m_83124_(m_49796_(4, 2.5, 15.5, 12, 13.5, 16), m_49796_(11, 2.5, 15, 12, 13.5, 15.5), m_49796_(4, 2.5, 15, 5, 13.5, 15.5), m_49796_(5, 2.5, 15, 11, 3.5, 15.5), m_49796_(5, 12.5, 15, 11, 13.5, 15.5), m_49796_(5, 7.5, 14.5, 11, 8.5, 15.5), m_49796_(5, 3.5, 14.5, 11, 4.5, 15.5), m_49796_(9, 4.5, 15, 10, 8, 15.5), m_49796_(6, 4.5, 15, 7, 8, 15.5));
                case EAST ->
                        Shapes.m_83124_(m_49796_(0, 2.5, 4, 0.5, 13.5, 12), m_49796_(0.5, 2.5, 11, 1, 13.5, 12), m_49796_(0.5, 2.5, 4, 1, 13.5, 5), m_49796_(0.5, 2.5, 5, 1, 3.5, 11), m_49796_(0.5, 12.5, 5, 1, 13.5, 11), m_49796_(0.5, 7.5, 5, 1.5, 8.5, 11), m_49796_(0.5, 3.5, 5, 1.5, 4.5, 11), m_49796_(0.5, 4.5, 9, 1, 8, 10), m_49796_(0.5, 4.5, 6, 1, 8, 7));
                case WEST ->
                        Shapes.m_83124_(m_49796_(15.5, 2.5, 4, 16, 13.5, 12), m_49796_(15, 2.5, 4, 15.5, 13.5, 5), m_49796_(15, 2.5, 11, 15.5, 13.5, 12), m_49796_(15, 2.5, 5, 15.5, 3.5, 11), m_49796_(15, 12.5, 5, 15.5, 13.5, 11), m_49796_(14.5, 7.5, 5, 15.5, 8.5, 11), m_49796_(14.5, 3.5, 5, 15.5, 4.5, 11), m_49796_(15, 4.5, 6, 15.5, 8, 7), m_49796_(15, 4.5, 9, 15.5, 8, 10));
                // The default arm covers every FACING value other than NORTH, EAST and WEST.
                default ->
                        Shapes.m_83124_(m_49796_(4, 2.5, 0, 12, 13.5, 0.5), m_49796_(4, 2.5, 0.5, 5, 13.5, 1), m_49796_(11, 2.5, 0.5, 12, 13.5, 1), m_49796_(5, 2.5, 0.5, 11, 3.5, 1), m_49796_(5, 12.5, 0.5, 11, 13.5, 1), m_49796_(5, 7.5, 0.5, 11, 8.5, 1.5), m_49796_(5, 3.5, 0.5, 11, 4.5, 1.5), m_49796_(6, 4.5, 0.5, 7, 8, 1), m_49796_(9, 4.5, 0.5, 10, 8, 1));
            };
        }
        // In state 2 the crossbar moves up to y 11.5 to 12.5 and the posts run from y 8 to 11.5;
        // the outer frame and middle bar at y 7.5 to 8.5 stay the same.
        if ((state.m_61143_(BLOCKSTATE) == 2)) {
            return switch (state.m_61143_(FACING)) {
                case NORTH ->
                        Shapes.m_83124_(m_49796_(4, 2.5, 15.5, 12, 13.5, 16), m_49796_(11, 2.5, 15, 12, 13.5, 15.5), m_49796_(4, 2.5, 15, 5, 13.5, 15.5), m_49796_(5, 2.5, 15, 11, 3.5, 15.5), m_49796_(5, 12.5, 15, 11, 13.5, 15.5), m_49796_(5, 7.5, 14.5, 11, 8.5, 15.5), m_49796_(5, 11.5, 14.5, 11, 12.5, 15.5), m_49796_(6, 8, 15, 7, 11.5, 15.5), m_49796_(9, 8, 15, 10, 11.5, 15.5));
                case EAST ->
                        Shapes.m_83124_(m_49796_(0, 2.5, 4, 0.5, 13.5, 12), m_49796_(0.5, 2.5, 11, 1, 13.5, 12), m_49796_(0.5, 2.5, 4, 1, 13.5, 5), m_49796_(0.5, 2.5, 5, 1, 3.5, 11), m_49796_(0.5, 12.5, 5, 1, 13.5, 11), m_49796_(0.5, 7.5, 5, 1.5, 8.5, 11), m_49796_(0.5, 11.5, 5, 1.5, 12.5, 11), m_49796_(0.5, 8, 6, 1, 11.5, 7), m_49796_(0.5, 8, 9, 1, 11.5, 10));
                case WEST ->
                        Shapes.m_83124_(m_49796_(15.5, 2.5, 4, 16, 13.5, 12), m_49796_(15, 2.5, 4, 15.5, 13.5, 5), m_49796_(15, 2.5, 11, 15.5, 13.5, 12), m_49796_(15, 2.5, 5, 15.5, 3.5, 11), m_49796_(15, 12.5, 5, 15.5, 13.5, 11), m_49796_(14.5, 7.5, 5, 15.5, 8.5, 11), m_49796_(14.5, 11.5, 5, 15.5, 12.5, 11), m_49796_(15, 8, 9, 15.5, 11.5, 10), m_49796_(15, 8, 6, 15.5, 11.5, 7));
                default ->
                        Shapes.m_83124_(m_49796_(4, 2.5, 0, 12, 13.5, 0.5), m_49796_(4, 2.5, 0.5, 5, 13.5, 1), m_49796_(11, 2.5, 0.5, 12, 13.5, 1), m_49796_(5, 2.5, 0.5, 11, 3.5, 1), m_49796_(5, 12.5, 0.5, 11, 13.5, 1), m_49796_(5, 7.5, 0.5, 11, 8.5, 1.5), m_49796_(5, 11.5, 0.5, 11, 12.5, 1.5), m_49796_(9, 8, 0.5, 10, 11.5, 1), m_49796_(6, 8, 0.5, 7, 11.5, 1));
            };
        }
        // Reached for BLOCKSTATE 0; its boxes match the state 1 set exactly, so 0 and 1 give the
        // same shape.
        return switch (state.m_61143_(FACING)) {
            case NORTH ->
                    Shapes.m_83124_(m_49796_(4, 2.5, 15.5, 12, 13.5, 16), m_49796_(11, 2.5, 15, 12, 13.5, 15.5), m_49796_(4, 2.5, 15, 5, 13.5, 15.5), m_49796_(5, 2.5, 15, 11, 3.5, 15.5), m_49796_(5, 12.5, 15, 11, 13.5, 15.5), m_49796_(5, 7.5, 14.5, 11, 8.5, 15.5), m_49796_(5, 3.5, 14.5, 11, 4.5, 15.5), m_49796_(9, 4.5, 15, 10, 8, 15.5), m_49796_(6, 4.5, 15, 7, 8, 15.5));
            case EAST ->
                    Shapes.m_83124_(m_49796_(0, 2.5, 4, 0.5, 13.5, 12), m_49796_(0.5, 2.5, 11, 1, 13.5, 12), m_49796_(0.5, 2.5, 4, 1, 13.5, 5), m_49796_(0.5, 2.5, 5, 1, 3.5, 11), m_49796_(0.5, 12.5, 5, 1, 13.5, 11), m_49796_(0.5, 7.5, 5, 1.5, 8.5, 11), m_49796_(0.5, 3.5, 5, 1.5, 4.5, 11), m_49796_(0.5, 4.5, 9, 1, 8, 10), m_49796_(0.5, 4.5, 6, 1, 8, 7));
            case WEST ->
                    Shapes.m_83124_(m_49796_(15.5, 2.5, 4, 16, 13.5, 12), m_49796_(15, 2.5, 4, 15.5, 13.5, 5), m_49796_(15, 2.5, 11, 15.5, 13.5, 12), m_49796_(15, 2.5, 5, 15.5, 3.5, 11), m_49796_(15, 12.5, 5, 15.5, 13.5, 11), m_49796_(14.5, 7.5, 5, 15.5, 8.5, 11), m_49796_(14.5, 3.5, 5, 15.5, 4.5, 11), m_49796_(15, 4.5, 6, 15.5, 8, 7), m_49796_(15, 4.5, 9, 15.5, 8, 10));
            default ->
                    Shapes.m_83124_(m_49796_(4, 2.5, 0, 12, 13.5, 0.5), m_49796_(4, 2.5, 0.5, 5, 13.5, 1), m_49796_(11, 2.5, 0.5, 12, 13.5, 1), m_49796_(5, 2.5, 0.5, 11, 3.5, 1), m_49796_(5, 12.5, 0.5, 11, 13.5, 1), m_49796_(5, 7.5, 0.5, 11, 8.5, 1.5), m_49796_(5, 3.5, 0.5, 11, 4.5, 1.5), m_49796_(6, 4.5, 0.5, 7, 8, 1), m_49796_(9, 4.5, 0.5, 10, 8, 1));
        };
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Every property this class reads or sets on a state is registered here alongside those
        // from super.
        builder.m_61104_(FACING, LIT, WATERLOGGED, BLOCKSTATE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // True only when the fluid already at the placement position is Fluids.f_76193_, the same
        // fluid m_5888_ reports back when WATERLOGGED.
        boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        // FACING is the context direction passed through m_122424_, and LIT always starts false;
        // BLOCKSTATE keeps the value from super's state.
        return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(LIT, false).m_61124_(WATERLOGGED, flag);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only FACING changes; BLOCKSTATE, LIT and WATERLOGGED carry over, so a rotated block
        // keeps its shape set.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // Unlike m_6843_, this hands the Mirror's result for FACING to the state's own m_60717_
        // rather than setting FACING directly.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged block reports Fluids.f_76193_'s state built with false; otherwise super
        // decides.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        // Runs on every neighbour update of a waterlogged block, before super, passing the fluid
        // and a value that fluid computes from the level.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        // Super runs first, so the procedure sees the block after the base handling has finished.
        super.m_6807_(blockstate, world, pos, oldState, moving);
        LeverBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
    }

    @Override
    public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(blockstate, world, pos, random);
        // The procedure takes plain int coordinates, not a BlockPos, so the position is split
        // here.
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();

        LeverOnTickUpdateProcedure.execute(world, x, y, z, blockstate);
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
        // Super's result is kept and returned unchanged; the procedure runs whether super returned
        // true or false.
        boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
        LeverBlockDestroyedByPlayerProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        return retval;
    }

    /**
     * A projectile hit runs the same procedure as a right-click, without calling super. The
     * position comes from the hit result, and the procedure's return value is discarded here.
     */
    @Override
    public void m_5581_(Level world, BlockState blockstate, BlockHitResult hit, Projectile entity) {
        LeverOnBlockRightClickedProcedure.execute(world, hit.m_82425_().m_123341_(), hit.m_82425_().m_123342_(), hit.m_82425_().m_123343_(), blockstate);
    }

    @Override
    public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
        // Super's result is ignored; the procedure alone decides the returned InteractionResult.
        super.m_6227_(blockstate, world, pos, entity, hand, hit);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        return LeverOnBlockRightClickedProcedure.execute(world, x, y, z, blockstate);
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
        // Returns null when there is no block entity at pos or it does not implement MenuProvider.
        BlockEntity tileEntity = worldIn.m_7702_(pos);
        return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // A fresh LeverBlockEntity is made for each position and state passed in.
        return new LeverBlockEntity(pos, state);
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        // Super's return value is dropped; the answer comes from the block entity, or false when
        // none is present at pos.
        super.m_8133_(state, world, pos, eventID, eventParam);
        BlockEntity blockEntity = world.m_7702_(pos);
        return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
    }
}
